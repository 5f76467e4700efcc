package app.apps;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppDaoImpl extends Object implements AppDao {
    public final AppSchema database;

    public AppDaoImpl(AppSchema database) {
        super();
        Intrinsics.checkNotNullParameter(database, "appDao");
        this.database = database;
    }

    public Completable insert(AppEntity app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // This cast throws ClassCastException unless the schema is an AppEntityDaoImpl.
        AppEntityDaoImpl appDatabase = (AppEntityDaoImpl)this.database;
        AppInsertTask task = new AppInsertTask(appDatabase, app);
        return Completable.fromCallable(task);
    }

    public Completable insertAll(List apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        AppEntityDaoImpl appDatabase = (AppEntityDaoImpl)this.database;
        AppInsertAllTask task = new AppInsertAllTask(appDatabase, apps);
		return Completable.fromCallable(task);
    }

	public Single<List<AppEntity>> getAll() {
        AppEntityDaoImpl appDatabase = (AppEntityDaoImpl)this.database;
        // Each getAll builds its own statement and task, so returned values never share a
        // statement.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM apps", 0);
		return RxRoom.createSingle(new AppQueryTask(appDatabase, statement));
	}
}
