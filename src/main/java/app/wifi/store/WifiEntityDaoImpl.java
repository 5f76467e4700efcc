package app.wifi.store;

import g.u.c_2;
import g.u.g_2;
import g.w.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiEntityDaoImpl implements WifiEntityDao {
    public final c_2<WifiEntity> __insertionAdapterOfWifiEntity;
    public final g_2 database;

    public WifiEntityDaoImpl(g_2 database) {
        this.database = database;
        this.__insertionAdapterOfWifiEntity = new c_2<WifiEntity>(database) {
            @Override
            public String b() {
                // With OR REPLACE, inserting an ssid that breaks a uniqueness constraint replaces
                // the existing row instead of failing.
                return "INSERT OR REPLACE INTO `wifi` (`ssid`) VALUES (?)";
            }

            @Override
            public void d(f_2 statement, WifiEntity wifiEntity) {
                String str = wifiEntity.ssid;
                // Android's bindString does not accept null, so a null ssid is bound as SQL NULL.
                if (str == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, str);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
