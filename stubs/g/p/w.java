// Obfuscated name of androidx.lifecycle.ViewModel; a() is onCleared().
package g.p;

import androidx.lifecycle.ViewModel;

public abstract class w extends ViewModel {
    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
