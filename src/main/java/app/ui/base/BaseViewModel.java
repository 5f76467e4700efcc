/*
 * Base for screen view models, holding the current state of type S, a LiveData stream of states
 * and one-shot action events of type A.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.notify2.SingleLiveEvent;

import kotlin.UninitializedPropertyAccessException;

public abstract class BaseViewModel<S, A, E> extends ViewModel {

    public S viewState;
    public final MutableLiveData<S> stateLiveData = new MutableLiveData<>();
    /**
     * Each action value is delivered to observers once.
     */
    public final SingleLiveEvent<A> actionEvents = new SingleLiveEvent<>();

    // The screens read both streams through these getters as well.
    public final MutableLiveData<S> getStateLiveData() {
        return stateLiveData;
    }

    public final SingleLiveEvent<A> getActionEvents() {
        return actionEvents;
    }

    public final S getViewState() {
        // viewState is not pushed into stateLiveData here; reading it before assignment throws.
        S viewState = this.viewState;
        if (viewState == null) {
            throw new UninitializedPropertyAccessException("\"viewState\" was queried before being initialized");
        }
        return viewState;
    }
}
