/*
 * Animates a ProgressBar from a start to an end value, updating progress each frame and, when
 * tinted, swapping in a green, orange or red themed drawable by threshold. It listens to itself so
 * that onEnd runs when the animation finishes, and onProgress receives every frame's integer
 * value.
 */
package app.ui.progress;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import com.teltator.security.antivirus.milatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressBarAnimation extends Animation implements Animation.AnimationListener {

    public final ProgressBar progressBar;
    public final float startValue;
    public final float endValue;
    public final Function1<Integer, Unit> onProgress;
    public final Function0<Unit> onEnd;
    /**
     * nullable animation duration. In case duration is null it will update duration
     * automatically based on progress change
     */
    public final Long duration;
    public final boolean tinted;

    // duration in ms per unit of progress change
    public final int durationPerUnit;
    public final int greenThreshold;
    public final int redThreshold;
    public final long defaultDuration;

    @SuppressWarnings("unchecked")
    public ProgressBarAnimation(ProgressBar progressBar, float startValue, float endValue,
            Function1<? super Integer, Unit> onProgress, Function0<Unit> onEnd, Long duration,
            boolean tinted) {
        super();
        this.progressBar = progressBar;
        this.startValue = startValue;
        this.endValue = endValue;
        this.onProgress = (Function1<Integer, Unit>) onProgress;
        this.onEnd = onEnd;
        this.duration = duration;
        this.tinted = tinted;
        durationPerUnit = 25;
        greenThreshold = 80;
        redThreshold = 50;
        defaultDuration = 2000L;

        if (duration != null) {
            setDuration(duration.longValue());
        } else {
            // Without an explicit duration, time scales with distance: 20 to 60 is 40 units,
            // giving 25 × 40 = 1000 ms; no change gives 2000 ms, and a change below 1 truncates to
            // 0 ms.
            float change = endValue - startValue;
            setDuration(Math.abs(change) > 0
                    ? (long) durationPerUnit * (long) Math.abs(change)
                    : defaultDuration);
        }
        setAnimationListener(this);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // Truncates toward zero: from 20 to 60 at interpolatedTime 0.5 the value is 40.
        int value = (int) ((endValue - startValue) * interpolatedTime + startValue);
        progressBar.setProgress(value);

        if (tinted) {
            Context context = progressBar.getContext();
            ContextThemeWrapper wrapper;
            // With thresholds 80 and 50, values of 80 and up are green, 51 to 79 orange and 50 or
            // less red; 50 takes the red branch since 51 > 50.
            if (value >= greenThreshold) {
                wrapper = new ContextThemeWrapper(context, R.style.LineProgressBar_Green);
            } else if (redThreshold + 1 > value || value >= greenThreshold) {
                wrapper = new ContextThemeWrapper(context, R.style.LineProgressBar_Red);
            } else {
                wrapper = new ContextThemeWrapper(context, R.style.LineProgressBar_Orange);
            }
            Resources.Theme theme = wrapper.getTheme();
            // The drawable is reloaded with the new theme on every frame while tinted.
            progressBar.setProgressDrawable(
                    context.getResources().getDrawable(R.drawable.line_progress_bar, theme));
        }

        // onProgress may be null; it is called after the bar already shows the value.
        if (onProgress != null) {
            onProgress.invoke(value);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // onEnd is optional; with null nothing runs when the animation ends.
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
