/*
 * Returns a new default Gson instance on each call to get, after checking the module for null.
 */
package app.di.factory;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class UpdateManagerFactory implements Provider {
    public final UpdateModule module;

    public UpdateManagerFactory(UpdateModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new Gson();
    }
}
