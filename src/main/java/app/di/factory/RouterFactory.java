package app.di.factory;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RouterFactory implements Provider {
    public final CiceroneModule module;

    public RouterFactory(CiceroneModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // Each call builds a new Router and returns it wrapped in a new Cicerone.
        Router router = new Router();
        Intrinsics.checkNotNullParameter(router, "customRouter");
        return Cicerone.create(router);
    }
}
