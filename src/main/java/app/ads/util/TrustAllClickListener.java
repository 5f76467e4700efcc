/*
 * Click handler for TrustAllDialog. Action 0 runs the dialog's trustCallback and then dismisses
 * it, action 1 only dismisses it, and any other action throws a NullPointerException from throw
 * null.
 */
package app.ads.util;

import android.view.View;

public final class TrustAllClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((TrustAllDialog) this.dialog).trustCallback.invoke();
            ((TrustAllDialog) this.dialog).dismiss();
        } else if (i == 1) {
            ((TrustAllDialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }

    public TrustAllClickListener(int i, Object obj) {
        this.action = i;
        this.dialog = obj;
    }
    public final int action;
    public final Object dialog;
}
