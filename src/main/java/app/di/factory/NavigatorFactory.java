package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the holder taken from the object the router provider returns; this factory builds
 * nothing itself.
 */
public final class NavigatorFactory implements Provider {
    public final CiceroneModule module;
    public final Provider<c.d.a.a.d<c.d.a.a.m_2>> routerProvider;

    public NavigatorFactory(CiceroneModule module, Provider<c.d.a.a.d<c.d.a.a.m_2>> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        CiceroneModule ciceroneModule = this.module;
        c.d.a.a.d cicerone = this.routerProvider.get();
        Objects.requireNonNull(ciceroneModule);
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        c.d.a.a.f_2 navigatorHolder = cicerone.a.a;
        // A null holder throws NullPointerException with the @Provides message instead of being
        // injected as null.
        Objects.requireNonNull(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigatorHolder;
    }
}
