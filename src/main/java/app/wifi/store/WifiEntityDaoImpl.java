/*
 * Holds the Room database and a prepared insertion adapter for the wifi table. The insert and
 * query tasks reach both of them through the public fields.
 */
package app.wifi.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WifiEntityDaoImpl implements WifiEntityDao {
    public final EntityInsertionAdapter<WifiEntity> __insertionAdapterOfWifiEntity;
    public final RoomDatabase database;

    public WifiEntityDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfWifiEntity = new EntityInsertionAdapter<WifiEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a conflicting existing row, so the insert does not
                // fail on a conflict.
                return "INSERT OR REPLACE INTO `wifi` (`ssid`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WifiEntity wifiEntity) {
                String str = wifiEntity.ssid;
                if (str == null) {
                    // Position 1 is the query's single placeholder, and a null SSID is bound as
                    // SQL NULL.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
    }
}
