/*
 * Click handler for the first review prompt. Action 0 opens MakeReviewDialog and closes this one
 * without setting the shown flag, and action 1 sets the flag and closes it. Any other action
 * throws a NullPointerException.
 */
package app.ads.util;

import android.view.View;

import app.prefs.ReviewPrefs;

public final class RequestReviewClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ReviewPrefs reviewPrefs = ((RequestReviewDialog) this.dialog).reviewPrefs;
            reviewPrefs.setReviewDialogShown(true);
            ((RequestReviewDialog) this.dialog).dismiss();
        } else {
            MakeReviewDialog makeReviewDialog = new MakeReviewDialog();
            // Shown through the parent fragment manager with an empty tag, before this dialog is
            // dismissed.
            makeReviewDialog.show(((RequestReviewDialog) this.dialog).getParentFragmentManager(), "");
            ((RequestReviewDialog) this.dialog).dismiss();
        }
    }

    public RequestReviewClickListener(int i, Object obj) {
        this.action = i;
        this.dialog = obj;
    }
    public final int action;
    public final Object dialog;
}
