/*
 * Works as a no-argument Kotlin function object bound to a HomeFragment. On each invoke it checks
 * the fragment's enabled flag, and only when the flag is set does it start a translationX-to-zero
 * animation on each of five cached card layouts. The start delays are staggered, so the cards
 * arrive one after another rather than together.
 */
package app.firstflow;

import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import com.teltator.security.antivirus.milatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Slides the five home cards back to their resting horizontal position, but only while the
 * fragment's enabled flag is set.
 */
public final class CardsEntranceAnimator extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Read on every invoke, so the enabled flag and the cached views are taken at call time, not
     * when this object is built.
     */
    public final HomeFragment fragment;

    public CardsEntranceAnimator(HomeFragment fragment) {
        // Arity 0 matches the Function0 contract, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // When the flag is clear nothing animates, but Unit is still returned, so callers see no
        // difference.
        if (this.fragment.enabled) {
            // Each card runs for 1000 ms. The delays are cpu 0, memory 200, threats 400, battery
            // 600 and settings 800, so the last card starts at 800 ms and settles at 1800 ms.
            ViewPropertyAnimator startDelay = ((RelativeLayout) this.fragment.findCachedView(R.id.threatsLayout)).animate().setDuration(1000).translationX(0.0f).setStartDelay(400);
            Intrinsics.checkExpressionValueIsNotNull(startDelay, "threatsLayout.animate().\u2026nX(0f).setStartDelay(400)");
            startDelay.start();
            ViewPropertyAnimator startDelay2 = ((RelativeLayout) this.fragment.findCachedView(R.id.memoryLayout)).animate().setDuration(1000).translationX(0.0f).setStartDelay(200);
            Intrinsics.checkExpressionValueIsNotNull(startDelay2, "memoryLayout.animate().s\u2026nX(0f).setStartDelay(200)");
            startDelay2.start();
            ViewPropertyAnimator translationX = ((RelativeLayout) this.fragment.findCachedView(R.id.cpuLayout)).animate().setDuration(1000).translationX(0.0f);
            Intrinsics.checkExpressionValueIsNotNull(translationX, "cpuLayout.animate().setD\u2026on(1000).translationX(0f)");
            translationX.start();
            ViewPropertyAnimator startDelay3 = ((RelativeLayout) this.fragment.findCachedView(R.id.batteryLayout)).animate().setDuration(1000).translationX(0.0f).setStartDelay(600);
            Intrinsics.checkExpressionValueIsNotNull(startDelay3, "batteryLayout.animate().\u2026nX(0f).setStartDelay(600)");
            startDelay3.start();
            ViewPropertyAnimator startDelay4 = ((RelativeLayout) this.fragment.findCachedView(R.id.settingsLayout)).animate().setDuration(1000).translationX(0.0f).setStartDelay(800);
            Intrinsics.checkExpressionValueIsNotNull(startDelay4, "settingsLayout.animate()\u2026nX(0f).setStartDelay(800)");
            startDelay4.start();
        }
        return Unit.INSTANCE;
    }
}
