/*
 * Plays the scale animation on a view each time a touch is released and, once it ends, calls
 * onClick if the press was short.
 */
package app.ui.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.teltator.security.antivirus.milatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAnimationTouchListener implements View.OnTouchListener {

    public final View view;
    public final Function1<View, Unit> onClick;

    public ScaleAnimationTouchListener(View view, Function1<View, Unit> onClick) {
        this.view = view;
        this.onClick = onClick;
    }

    @Override
    public final boolean onTouch(final View v, MotionEvent event) {
        // Measured once at release and captured by the listener below, so the 400 ms check uses
        // press length, not animation time.
        final long duration = event.getEventTime() - event.getDownTime();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Animation scaleAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_scale);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A long press still plays the animation but fires no click.
                    if (duration < 400) {
                        onClick.invoke(v);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(scaleAnimation);
        }
        // All events, down and move included, are consumed, so only this listener's click path
        // runs.
        return true;
    }
}
