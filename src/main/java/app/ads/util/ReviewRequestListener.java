package app.ads.util;

import android.widget.Button;

import c.e.b.g.a.g.r;

import com.google.android.play.core.review.ReviewInfo;
import com.teltator.security.antivirus.milatro.R;

import java.util.concurrent.Executor;

/**
 * Handles completion of the review request by launching the flow or closing the dialog.
 */
public final class ReviewRequestListener<ResultT> implements c.e.b.g.a.g.a<ReviewInfo> {

    @Override
    public final void a(r<ReviewInfo> task) {
        // The buttons are enabled again first, so they work on every branch below.
        Button button = (Button) this.dialog.findCachedView(R.id.buttonSubmit);
        button.setEnabled(true);
        Button button2 = (Button) this.dialog.findCachedView(R.id.buttonNotNow);
        button2.setEnabled(true);
        r<ReviewInfo> request = this.dialog.reviewRequest;
        if (request.g()) {
            ReviewInfo reviewInfo = task.f();
            // When u() is null, no launch is attempted and the shown flag is left unset.
            if (this.dialog.u() != null) {
                c.e.b.g.a.e.a manager = this.dialog.reviewManager;
                r flow = manager.a(this.dialog.y0(), reviewInfo);
                ReviewLaunchListener reviewLaunchListener = new ReviewLaunchListener<>(this);
                Executor executor = c.e.b.g.a.g.e_2.a;
                // Registers the completion listener on the launch task
                flow.b.a(new c.e.b.g.a.g.g_2<>(executor, reviewLaunchListener));
                flow.e();
                flow.b(executor, new ReviewLaunchFailureListener(this));
                flow.c(executor, EmptyResultListener.INSTANCE);
                return;
            }
            this.dialog.J0(false, false);
            return;
        }
        this.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.dialog.J0(false, false);
    }

    public ReviewRequestListener(MakeReviewDialog makeReviewDialog) {
        this.dialog = makeReviewDialog;
    }
    public final MakeReviewDialog dialog;
}
