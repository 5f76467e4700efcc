package app.di.factory;

import c.d.a.a.d;
import c.d.a.a.f_2;
import c.d.a.a.m_2;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RouterFactory2 implements Provider<f_2> {
    public final Provider<d<m_2>> ciceroneProvider;
    public final CiceroneModule module;

    public RouterFactory2(CiceroneModule module, Provider<d<m_2>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    @Override // javax.inject.Provider
    public f_2 get() {
        CiceroneModule ciceroneModule = this.module;
        // Each call asks ciceroneProvider again; results come from one d only if that provider
        // returns the same instance.
        d<m_2> cicerone = this.ciceroneProvider.get();
        Objects.requireNonNull(ciceroneModule);
        Intrinsics.checkParameterIsNotNull(cicerone, "cicerone");
        f_2 navigatorHolder = cicerone.a.a;
        // Throws NullPointerException with this message when cicerone.a.a is null, so the result
        // is never null.
        Objects.requireNonNull(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigatorHolder;
    }
}
