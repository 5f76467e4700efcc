/*
 * Click handler for the second review prompt's two buttons, chosen by action: 0 starts an in-app
 * review request and hands its outcome to ReviewRequestListener and ReviewRequestFailureListener,
 * and 1 marks the prompt shown and closes it. It reads and writes the dialog's public fields
 * directly, and any other action throws a NullPointerException from throw null.
 */
package app.ads.util;

import android.view.View;
import android.widget.Button;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import java.util.concurrent.Executor;

public final class MakeReviewClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            FirebaseAnalytics firebaseAnalytics = ((MakeReviewDialog) this.dialog).analytics;
            firebaseAnalytics.logEvent("rate_leave_review", null);
            Button button = (Button) ((MakeReviewDialog) this.dialog).findCachedView(R.id.buttonSubmit);
            // Both buttons stay disabled while the request is pending, so no second request or
            // early dismissal can start. ReviewRequestListener or ReviewRequestFailureListener
            // enables them again.
            button.setEnabled(false);
            Button button2 = (Button) ((MakeReviewDialog) this.dialog).findCachedView(R.id.buttonNotNow);
            button2.setEnabled(false);
            ReviewManager manager = ((MakeReviewDialog) this.dialog).reviewManager;
            Task<ReviewInfo> request = manager.requestReviewFlow();
            ((MakeReviewDialog) this.dialog).reviewRequest = request;
            ReviewRequestListener reviewRequestListener = new ReviewRequestListener<>((MakeReviewDialog) this.dialog);
            // The listeners run on the main thread because they touch views and dismiss the
            // dialog. On a failed request both the completion listener and the failure listener
            // run.
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Registers the completion listener on the request task
            request.addOnCompleteListener(executor, reviewRequestListener);
            request.addOnFailureListener(executor, new ReviewRequestFailureListener((MakeReviewDialog) this.dialog));
        } else if (i == 1) {
            ((MakeReviewDialog) this.dialog).getReviewPrefs().setReviewDialogShown(true);
            ((MakeReviewDialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }

    public MakeReviewClickListener(int i, Object obj) {
        this.action = i;
        this.dialog = obj;
    }
    public final int action;
    public final Object dialog;
}
