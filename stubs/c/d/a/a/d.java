// Stands for Cicerone (com.github.terrakok.cicerone.Cicerone): a = router; its navigator holder is a.a.
package c.d.a.a;

import com.github.terrakok.cicerone.Cicerone;

public final class d<T extends c_2> {
    public final T a;

    public d(T router, Object unused) {
        this.a = Cicerone.create(router).getRouter();
    }
}
