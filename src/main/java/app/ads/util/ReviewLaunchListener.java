package app.ads.util;

import c.e.b.g.a.g.r;

/**
 * Runs when the launch task completes. It marks the prompt shown without checking the task result.
 */
public final class ReviewLaunchListener<ResultT> implements c.e.b.g.a.g.a<Void> {

    @Override
    public final void a(r<Void> task) {
        this.dialog.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.dialog.dialog.J0(false, false);
    }

    public ReviewLaunchListener(ReviewRequestListener reviewRequestListener) {
        this.dialog = reviewRequestListener;
    }
    public final ReviewRequestListener dialog;
}
