// Stands for play-services-ads AdListener (the stand-in com.google.android.gms.ads.AdListener): h = onAdClosed, q = onAdFailedToLoad.
package c.e.b.e.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {

    public void h() {
    }

    public void q(l_2 error) {
    }

    @Override
    public final void onAdClosed() {
        h();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        q(error instanceof l_2 ? (l_2) error : new l_2(error));
    }
}
