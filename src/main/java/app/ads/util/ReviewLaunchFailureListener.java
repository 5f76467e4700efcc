package app.ads.util;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed launch still marks the prompt shown, so it counts the same as a finished one.
 */
public final class ReviewLaunchFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exc) {
        this.dialog.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.dialog.dialog.dismiss();
    }

    public ReviewLaunchFailureListener(ReviewRequestListener reviewRequestListener) {
        this.dialog = reviewRequestListener;
    }
    public final ReviewRequestListener dialog;
}
