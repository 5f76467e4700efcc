/*
 * Runs when the review launch task ends, whether it succeeded or failed, then marks the prompt
 * shown and closes the dialog; the Void result carries no outcome to check.
 */
package app.ads.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewLaunchListener<ResultT> implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        this.requestListener.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.requestListener.dialog.dismiss();
    }

    public ReviewLaunchListener(ReviewRequestListener reviewRequestListener) {
        this.requestListener = reviewRequestListener;
    }
    public final ReviewRequestListener requestListener;
}
