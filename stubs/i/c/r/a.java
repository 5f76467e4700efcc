// Obfuscated name of io.reactivex.disposables.CompositeDisposable; hands on to one.
package i.c.r;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a {
    private final CompositeDisposable disposables = new CompositeDisposable();

    // add
    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    // clear: disposes what is held and keeps the container usable
    public void h() {
        disposables.clear();
    }

    public void clear() {
        disposables.clear();
    }
}
