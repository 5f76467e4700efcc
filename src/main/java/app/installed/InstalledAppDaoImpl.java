/*
 * Implements InstalledAppDao by casting its InstalledAppSchema to InstalledAppEntityDaoImpl and
 * handing each operation to a Callable task wrapped in a Completable or Single.
 */
package app.installed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppDaoImpl extends Object implements InstalledAppDao {
    public final InstalledAppSchema dao;

    public InstalledAppDaoImpl(InstalledAppSchema dao) {
        super();
        Intrinsics.checkNotNullParameter(dao, "appDao");
        this.dao = dao;
    }
    
    public Completable insertAll(List apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        // This cast throws ClassCastException unless the schema is an InstalledAppEntityDaoImpl.
        InstalledAppEntityDaoImpl daoImpl = (InstalledAppEntityDaoImpl)this.dao;
        InstalledAppInsertAllTask task = new InstalledAppInsertAllTask(daoImpl, apps);
		// fromCallable defers the insert until subscription and repeats it for each subscriber.
		return Completable.fromCallable(task);
    }

	public Single<List<InstalledApp>> getAll() {
        InstalledAppEntityDaoImpl daoImpl = (InstalledAppEntityDaoImpl)this.dao;
        // Acquired from Room's pool at call time with zero bind arguments; InstalledAppQueryTask
        // releases it in finalize().
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_apps", 0);
		return RxRoom.createSingle(new InstalledAppQueryTask(daoImpl, statement));
	}
}
