package app.ui.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.droidsonroids.gif.AnimationListener;

public final class ActionCallback implements AnimationListener {

    public final Function0<Unit> action;

    public ActionCallback(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onAnimationCompleted(int loopNumber) {
        // The loop number is ignored; a null action makes this a no-op.
        if (action != null) {
            action.invoke();
        }
    }
}
