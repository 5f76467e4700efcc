package app.apps;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * AppDaoImpl implements this and needs an AppDatabase2 behind its AppSchema.
 */
public abstract interface AppDao {
    public abstract Completable insert(App2 app);

    public abstract Completable insertAll(List<App2> apps);

    public abstract Single<List<App2>> getAll();
}
