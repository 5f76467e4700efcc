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
 * items holds the result of the latest load. selectedItems is refilled by the search step of each
 * load.
 */
public final class CategoryListLoader {

    public final AppListSource repository;
    public final List<InstalledAppInfo> items;
    public final List<InstalledAppInfo> selectedItems;

    public CategoryListLoader(AppListSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;

        items = new ArrayList();
        selectedItems = new ArrayList();

        // The Threats tab and Home count the items before any scan, so they load from the start.
        loadItems();
    }

    public List<InstalledAppInfo> getItems() {
        return items;
    }

    public List<InstalledAppInfo> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Called once the found threats are all handled: nothing is left to offer until the reload
     * brings the apps that are still neither trusted nor removed.
     */
    public void resetScan() {
        items.clear();
        loadItems();
    }

    /**
     * Each emission runs through getAllApps, then saveInstalledApps (mode 0), then the
     * selectedItems refill and findUntrustedApps (mode 1), and then replaces items. The order of
     * the flatMap calls below sets this sequence.
     */
    public void loadItems() {
        Single source = this.repository.getAllApps().subscribeOn(Schedulers.io());
        ListMapper filterMapper = new ListMapper<>(0, this);
        ListMapper searchMapper = new ListMapper<>(1, this);
        Consumer onNext = new Consumer() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                items.clear();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                items.addAll(list);
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                // Any error empties items, so a failed load leaves no stale list. selectedItems is
                // left as it was.
                items.clear();
            }
        };
        source.flatMap(filterMapper).flatMap(searchMapper).subscribe(onNext, onError);
    }
}
