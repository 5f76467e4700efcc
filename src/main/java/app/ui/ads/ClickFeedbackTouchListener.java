/*
 * Gives a view press feedback by dimming it on touch down and restoring it on release, and treats
 * a quick release as a click.
 */
package app.ui.ads;

import android.view.MotionEvent;
import android.view.View;

import app.ads.util.NativeAdUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickFeedbackTouchListener implements View.OnTouchListener {

    public final View view;
    public final Function1<View, Unit> onClick;

    public ClickFeedbackTouchListener(View view, Function1<View, Unit> onClick) {
        this.view = view;
        this.onClick = onClick;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Time since the press began; a down at 1000 ms released at 1350 ms gives 350, which
        // counts as a click.
        long duration = event.getEventTime() - event.getDownTime();
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            NativeAdUtilsKt.animateAlpha(view, 0.2F);
        } else if (action == MotionEvent.ACTION_UP) {
            // Releases under 400 ms count as a click; every release restores full opacity.
            if (duration < 400) {
                NativeAdUtilsKt.animateAlpha(view, 1.0F);
                onClick.invoke(v);
            } else {
                NativeAdUtilsKt.animateAlpha(view, 1.0F);
            }
        }
        // Consuming every event keeps the view's own click handling from running for these
        // touches.
        return true;
    }
}
