/*
 * Handles completion of the review request by first enabling the dialog's buttons again. On
 * success it launches the review flow and passes the launch outcome to ReviewLaunchListener,
 * ReviewLaunchFailureListener and EmptyResultListener. On a failed request it marks the prompt
 * shown and closes the dialog.
 */
package app.ads.util;

import android.widget.Button;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.teltator.security.antivirus.milatro.R;

import java.util.concurrent.Executor;

public final class ReviewRequestListener<ResultT> implements OnCompleteListener<ReviewInfo> {

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Button button = (Button) this.dialog.findCachedView(R.id.buttonSubmit);
        button.setEnabled(true);
        Button button2 = (Button) this.dialog.findCachedView(R.id.buttonNotNow);
        button2.setEnabled(true);
        // Success is read from the task the Submit handler stored on the dialog, which is the task
        // this listener was registered on.
        Task<ReviewInfo> request = this.dialog.reviewRequest;
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // When getActivity() is null, no launch is attempted and the shown flag is left unset.
            if (this.dialog.getActivity() != null) {
                ReviewManager manager = this.dialog.reviewManager;
                // requireActivity is reached only after the null check above, so it does not throw
                // here.
                Task flow = manager.launchReviewFlow(this.dialog.requireActivity(), reviewInfo);
                ReviewLaunchListener reviewLaunchListener = new ReviewLaunchListener<>(this);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Registers the completion listener on the launch task
                flow.addOnCompleteListener(executor, reviewLaunchListener);
                flow.addOnFailureListener(executor, new ReviewLaunchFailureListener(this));
                // A success adds nothing, because the completion listener already sets the flag
                // and dismisses.
                flow.addOnSuccessListener(executor, EmptyResultListener.INSTANCE);
                return;
            }
            this.dialog.dismiss();
            return;
        }
        this.dialog.getReviewPrefs().setReviewDialogShown(true);
        this.dialog.dismiss();
    }

    public ReviewRequestListener(MakeReviewDialog makeReviewDialog) {
        this.dialog = makeReviewDialog;
    }
    public final MakeReviewDialog dialog;
}
