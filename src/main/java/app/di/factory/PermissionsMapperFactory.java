/*
 * Returns a new EmptyMarker on each call to get, after checking the module for null; it takes no
 * other dependencies.
 */
package app.di.factory;

import java.util.Objects;

import app.util.EmptyMarker;

import javax.inject.Provider;

public final class PermissionsMapperFactory implements Provider {
    public final PermissionsModule module;

    public PermissionsMapperFactory(PermissionsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new EmptyMarker();
    }
}
