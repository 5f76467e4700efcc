package app.wifi.store;

import k.m.b.g_2;

/**
 * Row of the wifi table, whose single column is ssid.
 */
public final class WifiEntity {
    public final String ssid;

    public WifiEntity(String str) {
        g_2.e(str, "ssid");
        this.ssid = str;
    }
}
