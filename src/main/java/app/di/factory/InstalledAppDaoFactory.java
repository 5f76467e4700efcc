/*
 * Wraps the DAO of the injected InstalledAppDatabase in a new InstalledAppDaoImpl on each call to
 * get. The module is only null-checked. The database is checked under the name "appDatabase", so a
 * failure message names that parameter rather than installedAppDatabase.
 */
package app.di.factory;

import com.teltator.security.antivirus.milatro.data.local.InstalledAppDatabase;

import app.installed.InstalledAppDaoImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppDaoFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<InstalledAppDatabase> installedAppDatabaseProvider;

    public InstalledAppDaoFactory(DatabaseModule module, Provider<InstalledAppDatabase> installedAppDatabaseProvider) {
        this.module = module;
        this.installedAppDatabaseProvider = installedAppDatabaseProvider;
    }

    @Override
    public Object get() {
        DatabaseModule databaseModule = this.module;
        InstalledAppDatabase installedAppDatabase = this.installedAppDatabaseProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(installedAppDatabase, "appDatabase");
        return new InstalledAppDaoImpl(installedAppDatabase.installedAppDao());
    }
}
