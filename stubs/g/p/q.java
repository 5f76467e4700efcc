// Obfuscated name of androidx.lifecycle.Observer; a(value) is onChanged(value).
package g.p;

import androidx.lifecycle.Observer;

public interface q<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
