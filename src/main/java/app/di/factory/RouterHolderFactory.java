package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RouterHolderFactory implements Provider {
    public final CiceroneModule module;
    public final Provider<c.d.a.a.d<c.d.a.a.m_2>> routerProvider;

    public RouterHolderFactory(CiceroneModule module, Provider<c.d.a.a.d<c.d.a.a.m_2>> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        CiceroneModule ciceroneModule = this.module;
        c.d.a.a.d cicerone = this.routerProvider.get();
        Objects.requireNonNull(ciceroneModule);
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        // The cast throws ClassCastException if cicerone.a is not a c.d.a.a.m_2 at runtime.
        c.d.a.a.m_2 router = (c.d.a.a.m_2) cicerone.a;
        // A null router throws NullPointerException with the @Provides message instead of being
        // returned.
        Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
