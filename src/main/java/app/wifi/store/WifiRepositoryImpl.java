/*
 * Implements the wifi repository on top of the Room DAO and turns each operation into a deferred
 * Rx type. insert wraps a transactional insert task in a Completable. findBySsid binds the SSID
 * into a pooled query and wraps the lookup task in a Single.
 */
package app.wifi.store;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class WifiRepositoryImpl implements WifiEntityRepository {
    public final WifiEntityDao dao;

    public WifiRepositoryImpl(WifiEntityDao wifiEntityDao) {
        Intrinsics.checkNotNullParameter(wifiEntityDao, "wifiEntityDao");
        this.dao = wifiEntityDao;
    }

    @Override
    public Completable insert(WifiEntity wifiEntity) {
        Intrinsics.checkNotNullParameter(wifiEntity, "wifiEntity");
        // The cast requires the injected DAO to be a WifiEntityDaoImpl, and any other
        // implementation fails here with ClassCastException.
        WifiEntityDaoImpl daoImpl = (WifiEntityDaoImpl) this.dao;
        WifiEntityInsertTask task = new WifiEntityInsertTask(daoImpl, wifiEntity);
        return Completable.fromCallable(task);
    }

    @Override
    public Single<WifiEntity> findBySsid(String str) {
        Intrinsics.checkNotNullParameter(str, "ssid");
        WifiEntityDaoImpl daoImpl = (WifiEntityDaoImpl) this.dao;
        // The query is taken from Room's statement pool with one argument slot, and
        // WifiEntityQueryTask releases it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wifi WHERE ssid=?", 1);
        query.bindString(1, str);
        return RxRoom.createSingle(new WifiEntityQueryTask(daoImpl, query));
    }
}
