package app.di.factory;

import com.teltator.security.antivirus.milatro.data.local.AppDatabase;

import app.apps.AppDaoImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the AppDatabase's DAO in AppDaoImpl; a fresh wrapper is built on every get call.
 */
public final class AppDaoFactory implements j.a.a {
    public final DatabaseModule module;
    public final j.a.a<AppDatabase> appDatabaseProvider;

    public AppDaoFactory(DatabaseModule module, j.a.a<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        DatabaseModule databaseModule = this.module;
        // The database comes from its provider on each call, and appDao is read from that
        // instance.
        AppDatabase appDatabase = this.appDatabaseProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return new AppDaoImpl(appDatabase.appDao());
    }
}
