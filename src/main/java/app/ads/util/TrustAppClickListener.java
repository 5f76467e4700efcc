/*
 * Click handler for TrustAppDialog. Action 0 runs the dialog's trustCallback and then dismisses
 * it, action 1 only dismisses it, and any other action throws a NullPointerException from throw
 * null.
 */
package app.ads.util;

import android.view.View;

public final class TrustAppClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((TrustAppDialog) this.dialog).trustCallback.invoke();
            ((TrustAppDialog) this.dialog).dismiss();
        } else if (i == 1) {
            ((TrustAppDialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }

    public TrustAppClickListener(int i, Object obj) {
        this.action = i;
        this.dialog = obj;
    }
    public final int action;
    public final Object dialog;
}
