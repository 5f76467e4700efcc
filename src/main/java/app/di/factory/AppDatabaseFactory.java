/*
 * Builds a Room database of type AppDatabase, stored in the file "app.db" under the application
 * context. Each call to get runs the builder again and returns a new AppDatabase object; the
 * factory keeps no reference to it.
 */
package app.di.factory;

import android.app.Application;

import androidx.room.Room;

import com.teltator.security.antivirus.milatro.data.local.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<Application> applicationProvider;

    public AppDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        DatabaseModule databaseModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(application, "application");
        // No migrations, callbacks or other options are added to the builder, so Room's defaults
        // apply to this database file.
        AppDatabase database = Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, "app.db").build();
        Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  …   \"app.db\"\n    ).build()");
        return database;
    }
}
