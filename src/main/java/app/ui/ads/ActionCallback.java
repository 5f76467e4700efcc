package app.ui.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements o.a.a.a {

    public final Function0<Unit> action;

    public ActionCallback(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void a(int result) {
        // The result value is ignored; a null action makes this a no-op.
        if (action != null) {
            action.invoke();
        }
    }
}
