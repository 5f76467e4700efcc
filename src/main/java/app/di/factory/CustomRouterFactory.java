package app.di.factory;

import c.d.a.a.d;
import c.d.a.a.m_2;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CustomRouterFactory implements Provider<m_2> {
    public final Provider<d<m_2>> ciceroneProvider;
    public final CiceroneModule module;

    public CustomRouterFactory(CiceroneModule module, Provider<d<m_2>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    @Override // javax.inject.Provider
    public m_2 get() {
        CiceroneModule ciceroneModule = this.module;
        // Each call asks ciceroneProvider again; results come from one d only if that provider
        // returns the same instance.
        d<m_2> cicerone = this.ciceroneProvider.get();
        Objects.requireNonNull(ciceroneModule);
        Intrinsics.checkParameterIsNotNull(cicerone, "cicerone");
        m_2 router = cicerone.a;
        // Throws NullPointerException with this message when cicerone.a is null, so the result is
        // never null.
        Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
