/*
 * Builds the Room database for InstalledAppDatabase in its own file, "installed_app.db", separate
 * from the "app.db" and "wifi.db" files used by the sibling factories. Each call to get runs the
 * builder again and returns a new database object. No migrations or other options are added, so
 * Room's defaults apply.
 */
package app.di.factory;

import android.app.Application;

import androidx.room.Room;

import com.teltator.security.antivirus.milatro.data.local.InstalledAppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppDatabaseFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<Application> applicationProvider;

    public InstalledAppDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        DatabaseModule databaseModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(application, "application");
        InstalledAppDatabase database = Room.databaseBuilder(application.getApplicationContext(), InstalledAppDatabase.class, "installed_app.db").build();
        Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  …led_app.db\"\n    ).build()");
        return database;
    }
}
