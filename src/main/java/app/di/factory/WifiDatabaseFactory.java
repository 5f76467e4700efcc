/*
 * Builds the Room database for WifiDatabase in the file "wifi.db" under the application context.
 * Each call to get runs the builder again and returns a new database object. No migrations or
 * other options are added, so Room's defaults apply.
 */
package app.di.factory;

import android.app.Application;

import androidx.room.Room;

import com.teltator.security.antivirus.milatro.data.local.WifiDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WifiDatabaseFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<Application> applicationProvider;

    public WifiDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        DatabaseModule databaseModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(application, "application");
        // Room defers opening the file until the first query, so build itself does not touch the
        // database on disk.
        WifiDatabase database = Room.databaseBuilder(application.getApplicationContext(), WifiDatabase.class, "wifi.db").build();
        Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  …  \"wifi.db\"\n    ).build()");
        return database;
    }
}
