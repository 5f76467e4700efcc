/*
 * One click listener for two buttons of BoostCompleteFragment, chosen by the action code. Code 0
 * opens the next screen directly, and code 1 logs the boost_btn_ok analytics event before opening
 * it. Any other code throws a NullPointerException on click.
 */
package app.boost.ui;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class BoostClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    public BoostClickListener(int i, Object obj) {
        this.action = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((BoostCompleteFragment) this.fragment).openNextScreen();
        } else if (i == 1) {
            // A null analytics field throws before navigating, so the OK button then leaves the
            // screen unchanged.
            FirebaseAnalytics firebaseAnalytics = ((BoostCompleteFragment) this.fragment).analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("boost_btn_ok", null);
                ((BoostCompleteFragment) this.fragment).openNextScreen();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        } else {
            throw null;
        }
    }
}
