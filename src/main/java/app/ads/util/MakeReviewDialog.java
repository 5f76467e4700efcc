/*
 * Second step of the review prompt: a non-cancelable fragment dialog whose Submit button requests
 * and launches the in-app review through MakeReviewClickListener and the review listeners, and
 * whose Not now button closes it. The listeners share state through its public fields. These
 * include the pending reviewRequest task and a cache of views by id, which findCachedView fills
 * and onDestroyView empties.
 */
package app.ads.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import app.prefs.ReviewPrefs;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

/**
 * Second review prompt, which starts the in-app review on Submit. analytics, reviewPrefs and
 * reviewManager are never set here and must be assigned before onViewCreated or a tap.
 */
public final class MakeReviewDialog extends DialogFragment {

    public FirebaseAnalytics analytics;

    public ReviewPrefs reviewPrefs;

    public ReviewManager reviewManager;
    /**
     * Set by the Submit handler before its listeners are registered; ReviewRequestListener checks
     * success on this stored task.
     */
    public Task<ReviewInfo> reviewRequest;
    /**
     * Maps view ids to looked-up views; it is created on the first lookup and cleared when the
     * view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_make_review, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        // Logged on every onViewCreated call.
        firebaseAnalytics.logEvent("rate_alert_2", null);
        // Back presses and outside taps don't close the dialog, so it closes only through its
        // buttons and the review listeners.
        setCancelable(false);
        ((Button) findCachedView(R.id.buttonSubmit)).setOnClickListener(new MakeReviewClickListener(0, this));
        ((Button) findCachedView(R.id.buttonNotNow)).setOnClickListener(new MakeReviewClickListener(1, this));
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // The window's own background is replaced by a transparent one, so only the
                // inflated layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                return;
            }
            return;
        }
    }

    public final ReviewPrefs getReviewPrefs() {
        return this.reviewPrefs;
    }

    /**
     * Same rules as in RequestReviewDialog: returns null when there is no view, and null results
     * are looked up again.
     */
    public View findCachedView(int i) {
        View findViewById;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            findViewById = view2.findViewById(i);
            viewCache.put(i, findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Emptying the cache stops later lookups from returning views of the destroyed
            // hierarchy, and a new view is looked up afresh.
            hashMap.clear();
        }
    }
}
