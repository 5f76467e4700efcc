package app.installed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppDaoImpl extends Object implements InstalledAppDao {
    public final InstalledAppSchema database;

    public InstalledAppDaoImpl(InstalledAppSchema database) {
        super();
        Intrinsics.checkNotNullParameter(database, "appDao");
        this.database = database;
    }
    
    public Completable insertAll(List apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        // This cast throws ClassCastException unless the schema is an InstalledAppEntityDaoImpl.
        InstalledAppEntityDaoImpl appDatabase = (InstalledAppEntityDaoImpl)this.database;
        InstalledAppInsertAllTask task = new InstalledAppInsertAllTask(appDatabase, apps);
		return Completable.fromCallable(task);
    }

	public Single<List<InstalledApp>> getAll() {
        InstalledAppEntityDaoImpl appDatabase = (InstalledAppEntityDaoImpl)this.database;
        // Each getAll builds its own statement and task, so returned values never share a
        // statement.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_apps", 0);
		return RxRoom.createSingle(new InstalledAppQueryTask(appDatabase, statement));
	}
}
