package app.apps;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * AppDaoImpl implements this and needs an AppEntityDaoImpl behind its AppSchema.
 */
public abstract interface AppDao {
    public abstract Completable insert(AppEntity app);

    public abstract Completable insertAll(List<AppEntity> apps);

    public abstract Single<List<AppEntity>> getAll();
}
