/*
 * Adapts the AppDao contract onto an AppSchema by casting it to AppEntityDaoImpl and wrapping each
 * operation in a Callable task. Inserts become Completables and the full read becomes a Single,
 * and no database work runs until something subscribes.
 */
package app.apps;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppDaoImpl extends Object implements AppDao {
    public final AppSchema dao;

    public AppDaoImpl(AppSchema dao) {
        super();
        Intrinsics.checkNotNullParameter(dao, "appDao");
        this.dao = dao;
    }

    public Completable insert(AppEntity app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // This cast throws ClassCastException unless the schema is an AppEntityDaoImpl.
        AppEntityDaoImpl daoImpl = (AppEntityDaoImpl)this.dao;
        AppInsertTask task = new AppInsertTask(daoImpl, app);
        // Completable.fromCallable runs the task on each subscription, so one Completable
        // subscribed twice inserts twice.
        return Completable.fromCallable(task);
    }

    public Completable insertAll(List apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        AppEntityDaoImpl daoImpl = (AppEntityDaoImpl)this.dao;
        AppInsertAllTask task = new AppInsertAllTask(daoImpl, apps);
		return Completable.fromCallable(task);
    }

	public Single<List<AppEntity>> getAll() {
        AppEntityDaoImpl daoImpl = (AppEntityDaoImpl)this.dao;
        // The statement is taken from Room's pool now, at the getAll() call, not at subscription;
        // AppQueryTask keeps it and releases it in finalize().
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM apps", 0);
		return RxRoom.createSingle(new AppQueryTask(daoImpl, statement));
	}
}
