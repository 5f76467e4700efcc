/*
 * Shared click listener for the memory-cleaned screen whose type picks the action: 0 returns home,
 * and 1 logs the memory_btn_ok analytics event first and then returns home.
 */
package app.ui.memory;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class MemoryCleanedClickHandler implements View.OnClickListener {
    public final int type;
    public final Object fragment;

    public MemoryCleanedClickHandler(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MemoryCleanedFragment.navigateToHome((MemoryCleanedFragment) this.fragment);
                return;
            case 1:
                FirebaseAnalytics firebaseAnalytics = ((MemoryCleanedFragment) this.fragment).analytics;
                firebaseAnalytics.logEvent("memory_btn_ok", null);
                MemoryCleanedFragment.navigateToHome((MemoryCleanedFragment) this.fragment);
                return;
            default:
                // Any other type throws a NullPointerException, as throw null does in Java.
                throw null;
        }
    }
}
