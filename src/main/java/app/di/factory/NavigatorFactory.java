/*
 * Pulls the NavigatorHolder out of the injected Cicerone so it can be supplied on its own. A null
 * Cicerone fails the "cicerone" check, and a null holder throws NullPointerException with a fixed
 * message. This holder and RouterHolderFactory's router share one Cicerone only if the provider
 * returns the same instance, since RouterFactory.get builds a new one per call.
 */
package app.di.factory;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorFactory implements Provider {
    public final CiceroneModule module;
    public final Provider<Cicerone<Router>> routerProvider;

    public NavigatorFactory(CiceroneModule module, Provider<Cicerone<Router>> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        CiceroneModule ciceroneModule = this.module;
        Cicerone<Router> cicerone = this.routerProvider.get();
        Objects.requireNonNull(ciceroneModule);
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        NavigatorHolder navigatorHolder = cicerone.getNavigatorHolder();
        Objects.requireNonNull(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigatorHolder;
    }
}
