// Stand-in for play-services-ads UnifiedNativeAd (legacy native ad): never filled, so no instance is ever made; a = its loaded listener, c = onUnifiedNativeAdLoaded.
package c.e.b.e.a.u;

public abstract class j_2 {

    public interface a {
        void c(j_2 ad);
    }
}
