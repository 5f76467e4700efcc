// Obfuscated name of io.reactivex.CompletableSource; a(observer) is subscribe(observer).
package i.c;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public interface e_2 extends CompletableSource {
    void a(CompletableObserver observer);
}
