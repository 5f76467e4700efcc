// Stands for the legacy play-services-ads InterstitialAd (the stand-in com.google.android.gms.ads.InterstitialAd): d = setAdUnitId, c = setAdListener, b = loadAd.
package c.e.b.e.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class k_2 extends InterstitialAd {

    public k_2(Context context) {
        super(context);
    }

    public final void d(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public final void c(AdListener listener) {
        setAdListener(listener);
    }

    public final void b(AdRequest request) {
        loadAd(request);
    }
}
