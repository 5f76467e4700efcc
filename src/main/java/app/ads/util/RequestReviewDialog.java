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


import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

/**
 * First review prompt. analytics and reviewPrefs are never assigned here, so they must be set
 * before onViewCreated runs. onViewCreated and the No button use them without null checks.
 */
public final class RequestReviewDialog extends DialogFragment {

    public FirebaseAnalytics analytics;

    public ReviewPrefs reviewPrefs;

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_request_review, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        // This event is logged on every onViewCreated call, not once per prompt.
        firebaseAnalytics.logEvent("rate_alert_1", null);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Back presses and outside taps cannot close it, so only the two buttons do.
        setCancelable(false);
        ((Button) findCachedView(R.id.buttonYes)).setOnClickListener(new RequestReviewClickListener(0, this));
        ((Button) findCachedView(R.id.buttonNo)).setOnClickListener(new RequestReviewClickListener(1, this));
    }

    /**
     * Looks up a view by id once and caches it. Returns null without caching when there is no view.
     * A null lookup result is stored but counts as a miss next time.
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
        // Cleared so later lookups search again instead of returning views from an earlier layout.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
