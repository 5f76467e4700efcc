// Stand-in for the native-templates TemplateView: a frame that would show a native ad; ads are never filled here, so it stays empty.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class TemplateView extends FrameLayout {
    private UnifiedNativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Only stores the ad in this stub; the library's view fills its template's headline, icon
        // and other views from it.
        this.nativeAd = nativeAd;
    }
}
