package app.milatro.contracts;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PackageUninstaller {
    /**
     * The network is identified by its SSID string in both methods.
     */
    Completable saveSsid(String str);

    Single<Boolean> isSsidSaved(String str);
}
