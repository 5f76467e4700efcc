package app.ui.ads;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Run it only after the target is laid out; before layout its hit rect is empty.
 */
public final class ExpandTouchAreaRunnable implements Runnable {

    public final View touchTarget;
    public final View parentView;

    public ExpandTouchAreaRunnable(View touchTarget, int extraPadding, View parentView) {
        this.touchTarget = touchTarget;
        this.parentView = parentView;
    }

    @Override
    public final void run() {
        Rect rect = new Rect();
        touchTarget.getHitRect(rect);

        // Grows the hit area by 100 px on every side, e.g. 48×48 becomes 248×248.
        rect.top -= 100;    // increase top hit area
        rect.left -= 100;   // increase left hit area
        rect.bottom += 100; // increase bottom hit area
        rect.right += 100;  // increase right hit area

        // A view holds one TouchDelegate, so this replaces any earlier one.
        parentView.setTouchDelegate(new TouchDelegate(rect, touchTarget));
    }
}
