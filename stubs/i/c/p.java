// Obfuscated name of io.reactivex.SingleSource; b(observer) is subscribe(observer).
package i.c;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public interface p<T> extends SingleSource<T> {
    void b(SingleObserver<? super T> observer);
}
