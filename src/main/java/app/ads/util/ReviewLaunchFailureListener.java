package app.ads.util;

/**
 * A failed launch still marks the prompt shown, so it counts the same as a finished one.
 */
public final class ReviewLaunchFailureListener implements c.e.b.g.a.g.b {

    @Override
    public final void b(Exception exc) {
        this.dialog.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.dialog.dialog.J0(false, false);
    }

    public ReviewLaunchFailureListener(ReviewRequestListener reviewRequestListener) {
        this.dialog = reviewRequestListener;
    }
    public final ReviewRequestListener dialog;
}
