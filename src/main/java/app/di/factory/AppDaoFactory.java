/*
 * Wraps the DAO from the injected AppDatabase in a new AppDaoImpl on each call to get. The
 * database is fetched from its provider before the module null check, so that provider runs even
 * when the module is null.
 */
package app.di.factory;

import com.teltator.security.antivirus.milatro.data.local.AppDatabase;

import app.apps.AppDaoImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppDaoFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public AppDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        DatabaseModule databaseModule = this.module;
        AppDatabase appDatabase = this.appDatabaseProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return new AppDaoImpl(appDatabase.appDao());
    }
}
