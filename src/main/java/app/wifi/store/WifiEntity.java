/*
 * Holds one SSID string, and the constructor rejects null through Kotlin intrinsics.
 */
package app.wifi.store;

import kotlin.jvm.internal.Intrinsics;

public final class WifiEntity {
    public final String ssid;

    public WifiEntity(String str) {
        Intrinsics.checkNotNullParameter(str, "ssid");
        this.ssid = str;
    }
}
