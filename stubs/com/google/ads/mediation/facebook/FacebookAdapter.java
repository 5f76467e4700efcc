// Stand-in for the Facebook mediation adapter class, used only as the key of its network extras.
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {
}
