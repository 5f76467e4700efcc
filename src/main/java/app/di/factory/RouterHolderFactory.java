/*
 * Pulls the Router out of the injected Cicerone so it can be supplied on its own. The Cicerone
 * provider is asked on each call. A null Cicerone fails the "cicerone" check, and a null router
 * throws NullPointerException with a fixed message, as in NavigatorFactory.
 */
package app.di.factory;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RouterHolderFactory implements Provider {
    public final CiceroneModule module;
    public final Provider<Cicerone<Router>> routerProvider;

    public RouterHolderFactory(CiceroneModule module, Provider<Cicerone<Router>> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        CiceroneModule ciceroneModule = this.module;
        Cicerone<Router> cicerone = this.routerProvider.get();
        Objects.requireNonNull(ciceroneModule);
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        Router router = cicerone.getRouter();
        Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
