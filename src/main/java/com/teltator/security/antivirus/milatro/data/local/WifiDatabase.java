package com.teltator.security.antivirus.milatro.data.local;

import app.wifi.store.WifiEntityDao;

/**
 * Room database "wifi.db" with the table wifi: the SSIDs already reported (WifiEntity rows).
 */
public abstract class WifiDatabase extends g.u.g_2 {
    public abstract WifiEntityDao wifiDao();
}
