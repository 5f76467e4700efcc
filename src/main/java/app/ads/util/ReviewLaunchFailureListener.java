/*
 * On a failed review launch, marks the prompt shown and closes the dialog held by the
 * ReviewRequestListener it was built from; ReviewLaunchListener also runs for the same failure.
 */
package app.ads.util;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReviewLaunchFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exc) {
        this.requestListener.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.requestListener.dialog.dismiss();
    }

    public ReviewLaunchFailureListener(ReviewRequestListener reviewRequestListener) {
        this.requestListener = reviewRequestListener;
    }
    public final ReviewRequestListener requestListener;
}
