// Stand-in for android-gif-drawable's GifDrawable: shows the GIF resource as a still drawable and reports the animation complete right after (posted to the main thread).
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.Handler;
import android.os.Looper;

public class GifDrawable extends DrawableWrapper {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The library's constructors decode GIF data; this one wraps a drawable.
     */
    GifDrawable(Drawable frame) {
        super(frame);
    }

    // The still image is its one loop: each listener hears that loop end once.
    public void addAnimationListener(AnimationListener listener) {
        mainHandler.post(() -> listener.onAnimationCompleted(0));
    }
}
