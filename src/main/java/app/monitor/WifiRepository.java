/*
 * Stores Wi-Fi network names and answers whether a given name is stored, using
 * WifiEntityRepository for both.
 */
package app.monitor;

import app.milatro.contracts.PackageUninstaller;
import app.prefs.TimePrefs;
import app.wifi.store.WifiEntity;
import app.wifi.store.WifiEntityRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class WifiRepository implements PackageUninstaller {
    public final WifiEntityRepository wifiEntityStorage;

    @Override // app.milatro.contracts.PackageUninstaller
    public Completable saveSsid(String ssid) {
        return this.wifiEntityStorage.insert(new WifiEntity(ssid));
    }

    @Override // app.milatro.contracts.PackageUninstaller
    public Single<Boolean> isSsidSaved(final String ssid) {
        Single<WifiEntity> source = this.wifiEntityStorage.findBySsid(ssid);
        SsidMatcher<WifiEntity, Boolean> matcher = new SsidMatcher<>(ssid);
        Single<Boolean> mapped = source.map(matcher);
        FalseOnError fallback = FalseOnError.instance;
        return mapped.onErrorResumeNext(fallback);
    }

    public WifiRepository(TimePrefs timePrefs, WifiEntityRepository wifiEntityStorage) {
        this.wifiEntityStorage = wifiEntityStorage;
    }
}
