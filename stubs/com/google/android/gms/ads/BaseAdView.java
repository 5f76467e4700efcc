// Stand-in for play-services-ads BaseAdView: a banner container that is never filled, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {

    protected BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing is loaded and no listener is told in this stub; the library reports each load result
     * to the view's AdListener.
     */
    public void loadAd(AdRequest request) {
        Log.d("Ads", "Banner failed to load: no fill");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
