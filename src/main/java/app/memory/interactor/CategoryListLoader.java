package app.memory.interactor;

import app.memory.model.InstalledAppInfo;
import app.milatro.contracts.AppListSource;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * notScannedApps holds the result of the latest load. allInstalledApps is refilled by the search
 * step of each load.
 */
public final class CategoryListLoader {

    public final AppListSource repository;
    public final List<InstalledAppInfo> notScannedApps;
    public final List<InstalledAppInfo> allInstalledApps;

    public CategoryListLoader(AppListSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;

        notScannedApps = new ArrayList();
        allInstalledApps = new ArrayList();

        // The Threats tab and Home count the apps before any scan, so they load from the start.
        loadApps();
    }

    public List<InstalledAppInfo> getNotScannedApps() {
        return notScannedApps;
    }

    public List<InstalledAppInfo> getAllInstalledApps() {
        return allInstalledApps;
    }

    /**
     * Called once the found threats are all handled: nothing is left to offer until the reload
     * brings the apps that are still neither trusted nor removed.
     */
    public void resetScan() {
        notScannedApps.clear();
        loadApps();
    }

    /**
     * Each emission runs through getAllApps, then saveInstalledApps (mode 0), then the
     * allInstalledApps refill and findUntrustedApps (mode 1), and then replaces notScannedApps. The
     * order of the flatMap calls below sets this sequence.
     */
    public void loadApps() {
        Single source = this.repository.getAllApps().subscribeOn(Schedulers.io());
        ListMapper filterMapper = new ListMapper<>(0, this);
        ListMapper searchMapper = new ListMapper<>(1, this);
        Consumer onNext = new Consumer() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                notScannedApps.clear();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                notScannedApps.addAll(list);
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                // Any error empties notScannedApps, so a failed load leaves no stale list.
                // allInstalledApps is left as it was.
                notScannedApps.clear();
            }
        };
        source.flatMap(filterMapper).flatMap(searchMapper).subscribe(onNext, onError);
    }
}
