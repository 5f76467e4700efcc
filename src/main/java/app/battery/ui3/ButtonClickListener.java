/*
 * Serves both buttons of BatteryFragment through one listener, with the action code choosing the
 * branch. The target is held as Object and cast on each click, so it must be a BatteryFragment or
 * a ClassCastException follows.
 */
package app.battery.ui3;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    public ButtonClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ((BatteryFragment) fragment).onBackPressedAction();
                // Navigation runs before the log, so a missing analytics field throws only after
                // the screen has already changed.
                FirebaseAnalytics analytics = ((BatteryFragment) fragment).analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                analytics.logEvent("battery_btn_ok", null);
                break;
            }
            case 1: {
                ((BatteryFragment) fragment).onBackPressedAction();
                break;
            }
            default:
                // Any action code other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
