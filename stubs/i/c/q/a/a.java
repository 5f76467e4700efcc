// Obfuscated name of io.reactivex.android.schedulers.AndroidSchedulers; a() is mainThread().
package i.c.q.a;

import i.c.k_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static k_2 a() {
        return new k_2(AndroidSchedulers.mainThread());
    }
}
