// Stands for play-services-ads LoadAdError (the stand-in com.google.android.gms.ads.LoadAdError).
package c.e.b.e.a;

import com.google.android.gms.ads.LoadAdError;

public class l_2 extends LoadAdError {

    public l_2(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
