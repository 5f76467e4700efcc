// Stands for play-services-ads AdRequest (the stand-in com.google.android.gms.ads.AdRequest); a = its Builder, a.b() = build.
package c.e.b.e.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {

    public e_2(AdRequest.Builder builder) {
        super(builder);
    }

    public static class a extends AdRequest.Builder {
        public e_2 b() {
            return (e_2) build();
        }
    }
}
