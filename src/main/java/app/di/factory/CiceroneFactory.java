package app.di.factory;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CiceroneFactory implements Provider<Cicerone<Router>> {
    public final CiceroneModule module;

    public CiceroneFactory(CiceroneModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Cicerone<Router> get() {
        Objects.requireNonNull(this.module);
        // Each call makes a fresh Router, so every get() returns a distinct Cicerone with its own
        // Router.
        Router customRouter = new Router();
        Intrinsics.checkParameterIsNotNull(customRouter, "customRouter");
        return Cicerone.create(customRouter);
    }
}
