/*
 * Provider that builds a new AppScanViewModel on each get() call, taking the PackageManager and
 * AppInfoRemover from their own providers at that moment.
 */
package app.memory.scan;

import android.content.pm.PackageManager;

import app.milatro.contracts.AppInfoRemover;

import javax.inject.Provider;

public final class AppScanViewModelFactory implements Provider {
    public final Provider<PackageManager> packageManagerProvider;
    public final Provider<AppInfoRemover> repositoryProvider;

    public AppScanViewModelFactory(Provider<PackageManager> packageManagerProvider, Provider<AppInfoRemover> repositoryProvider) {
        this.packageManagerProvider = packageManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are requested on every call. A null from either provider fails the
        // view model constructor's not-null check.
        PackageManager packageManager = this.packageManagerProvider.get();
        AppInfoRemover appInfoRemover = this.repositoryProvider.get();
        return new AppScanViewModel(packageManager, appInfoRemover);
    }
}
