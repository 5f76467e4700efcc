/*
 * Callable that inserts one WifiEntity through the DAO's insertion adapter inside a database
 * transaction. WifiRepositoryImpl wraps it in a Completable.
 */
package app.wifi.store;

import java.util.concurrent.Callable;

public class WifiEntityInsertTask implements Callable<Void> {
    public final WifiEntityDaoImpl dao;
    public final WifiEntity entity;

    public WifiEntityInsertTask(WifiEntityDaoImpl wifiEntityDaoImpl, WifiEntity wifiEntity) {
        this.dao = wifiEntityDaoImpl;
        this.entity = wifiEntity;
    }

    @Override
    public Void call() {
        WifiEntityDaoImpl daoImpl = this.dao;
        daoImpl.database.beginTransaction();
        try {
            daoImpl.__insertionAdapterOfWifiEntity.insert(this.entity);
            // If insert throws, this line is skipped, and endTransaction in the finally block then
            // rolls the write back rather than committing it.
            daoImpl.database.setTransactionSuccessful();
            return null;
        } finally {
            daoImpl.database.endTransaction();
        }
    }
}
