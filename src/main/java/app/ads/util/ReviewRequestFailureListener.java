/*
 * On a failed review request, enables the Submit and Not now buttons again, marks the prompt shown
 * and closes the dialog. ReviewRequestListener's completion handler runs for the same failure and
 * also sets the flag and dismisses.
 */
package app.ads.util;

import android.widget.Button;

import com.google.android.gms.tasks.OnFailureListener;
import com.teltator.security.antivirus.milatro.R;

public final class ReviewRequestFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exc) {
        Button button = (Button) this.dialog.findCachedView(R.id.buttonSubmit);
        button.setEnabled(true);
        Button button2 = (Button) this.dialog.findCachedView(R.id.buttonNotNow);
        button2.setEnabled(true);
        this.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.dialog.dismiss();
    }

    public ReviewRequestFailureListener(MakeReviewDialog makeReviewDialog) {
        this.dialog = makeReviewDialog;
    }
    public final MakeReviewDialog dialog;
}
