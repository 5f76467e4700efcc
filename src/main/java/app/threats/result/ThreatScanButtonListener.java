/*
 * One click listener class shared by two buttons, with index choosing the behavior. Index 0 logs
 * the trust-all analytics event and shows the fragment's lazily built confirmation dialog. Index 1
 * returns to the first screen.
 */
package app.threats.result;

import android.view.View;

import app.ads.util.TrustAllDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ThreatScanButtonListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as Object and cast in each branch; both branches expect a ThreatScanResultFragment.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                FirebaseAnalytics analytics = ((ThreatScanResultFragment) fragment).analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                analytics.logEvent("threats_bnt_trustall", null);
                ((TrustAllDialog) ((ThreatScanResultFragment) fragment).confirmTrustDialog.getValue()).show();
                break;
            case 1:
                ThreatScanResultFragment threatScanResultFragment = (ThreatScanResultFragment) fragment;
                threatScanResultFragment.showFirstScreen();
                break;
            default:
                // Any other index throws NullPointerException, since throw null does so in Java.
                throw null;
        }
    }

    public ThreatScanButtonListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
