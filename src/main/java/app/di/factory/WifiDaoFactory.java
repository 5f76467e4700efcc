/*
 * Wraps the DAO of the injected WifiDatabase in a new WifiRepositoryImpl on each call to get. The
 * database provider runs before the module null check. A null database fails under the name
 * "wifiDatabase" before wifiDao is called.
 */
package app.di.factory;

import com.teltator.security.antivirus.milatro.data.local.WifiDatabase;

import app.wifi.store.WifiRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDaoFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<WifiDatabase> wifiDatabaseProvider;

    public WifiDaoFactory(DatabaseModule module, Provider<WifiDatabase> wifiDatabaseProvider) {
        this.module = module;
        this.wifiDatabaseProvider = wifiDatabaseProvider;
    }

    @Override
    public Object get() {
        DatabaseModule databaseModule = this.module;
        WifiDatabase wifiDatabase = this.wifiDatabaseProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(wifiDatabase, "wifiDatabase");
        return new WifiRepositoryImpl(wifiDatabase.wifiDao());
    }
}
