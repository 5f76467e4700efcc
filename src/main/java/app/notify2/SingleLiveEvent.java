package app.notify2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * An observer is only called after an explicit call to setValue(), and each value
 * is delivered only once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set by setValue and cleared by the first observer to consume it. The flag is shared, so with
     * several observers only one receives each value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Observes this LiveData with the given owner, forwarding a value to the observer
     * only if it has not been delivered yet.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // compareAndSet allows at most one delivery, even when LiveData replays the last
                // value to a newly started observer.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * Sets the value and marks it as pending for delivery.
     *
     * @param value the new value
     */
    @Override
    public void setValue(T value) {
        // Must come before super.setValue, which can dispatch to active observers straight away.
        pending.set(true);
        super.setValue(value);
    }
}
