package app.memory.scan;

import android.content.pm.PackageManager;

import app.milatro.contracts.AppInfoRemover;

/**
 * Builds a new AppScanViewModel on every get() and reads both providers each time, so calls never
 * share an instance.
 */
public final class AppScanViewModelFactory implements j.a.a {
    public final j.a.a<PackageManager> packageManagerProvider;
    public final j.a.a<AppInfoRemover> repositoryProvider;

    public AppScanViewModelFactory(j.a.a<PackageManager> packageManagerProvider, j.a.a<AppInfoRemover> repositoryProvider) {
        this.packageManagerProvider = packageManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        PackageManager packageManager = this.packageManagerProvider.get();
        AppInfoRemover appInfoRemover = this.repositoryProvider.get();
        return new AppScanViewModel(packageManager, appInfoRemover);
    }
}
