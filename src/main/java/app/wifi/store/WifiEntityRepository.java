package app.wifi.store;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Reactive contract for looking up a WifiEntity by SSID and for inserting one.
 */
public interface WifiEntityRepository {
    Single<WifiEntity> findBySsid(String str);

    Completable insert(WifiEntity wifiEntity);
}
