package app.milatro.contracts;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PackageUninstaller {
    /**
     * The package is identified by its name string in both methods.
     */
    Completable uninstall(String str);

    Single<Boolean> isRunning(String str);
}
