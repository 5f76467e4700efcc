// Stand-in for play-services-ads AdView: the banner view; it is never filled (see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No ad size or ad unit id can be set on this stub, unlike the library's AdView.
 */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
