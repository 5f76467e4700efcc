// Obfuscated name of androidx.lifecycle.MutableLiveData; extends it.
package g.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class p<T> extends MutableLiveData<T> {
    public p() {
        super();
    }

    public p(T value) {
        super(value);
    }

    // postValue: callers set values from Rx worker threads
    public void i(T value) {
        postValue(value);
    }

    // observe
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
