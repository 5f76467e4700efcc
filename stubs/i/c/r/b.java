// Obfuscated name of io.reactivex.disposables.Disposable; extends it.
package i.c.r;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {
}
