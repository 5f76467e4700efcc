// Stand-in for android-gif-drawable's GifImageView (its native library does not load on this host): an ImageView that shows a GIF resource as a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    /**
     * An android:src GIF from XML stays a plain drawable here, not the library's GifDrawable.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // A GIF that cannot be decoded still plays, as an empty drawable.
    @Override
    public void setImageResource(int resId) {
        Drawable frame = getContext().getDrawable(resId);
        setImageDrawable(new GifDrawable(frame));
    }
}
