package app.wifi.store;

import i.c.a;
import i.c.l_2;

/**
 * Stored wifi entries, looked up by ssid and inserted one at a time.
 */
public interface WifiEntityRepository {
    l_2<WifiEntity> findBySsid(String str);

    a insert(WifiEntity wifiEntity);
}
