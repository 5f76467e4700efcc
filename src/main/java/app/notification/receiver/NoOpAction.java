/*
 * An Action whose run does nothing; its shared INSTANCE serves as a completion callback.
 */
package app.notification.receiver;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
