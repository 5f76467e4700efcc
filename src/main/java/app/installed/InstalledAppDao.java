/*
 * Contract for batch-inserting and reading back all InstalledApp rows as deferred Rx results.
 */
package app.installed;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract interface InstalledAppDao {
    public abstract Completable insertAll(List<InstalledApp> apps);

    public abstract Single<List<InstalledApp>> getAll();
}
