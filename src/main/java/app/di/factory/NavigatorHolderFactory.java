/*
 * Provider that turns the Cicerone it gets from ciceroneProvider into that Cicerone's
 * NavigatorHolder. The CiceroneModule is held only so that it can be null-checked on each get().
 * No method of the module is ever called.
 */
package app.di.factory;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorHolderFactory implements Provider<NavigatorHolder> {
    public final Provider<Cicerone<Router>> ciceroneProvider;
    public final CiceroneModule module;

    public NavigatorHolderFactory(CiceroneModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    @Override // javax.inject.Provider
    public NavigatorHolder get() {
        CiceroneModule ciceroneModule = this.module;
        // Each call asks ciceroneProvider again; results come from one Cicerone only if that
        // provider returns the same instance.
        Cicerone<Router> cicerone = this.ciceroneProvider.get();
        // The module is only checked for null here and is not used otherwise, yet a null module
        // makes every get() fail with NullPointerException.
        Objects.requireNonNull(ciceroneModule);
        // Rejects a null Cicerone from the provider with Kotlin's parameter check, before
        // getNavigatorHolder() would dereference it.
        Intrinsics.checkParameterIsNotNull(cicerone, "cicerone");
        NavigatorHolder navigatorHolder = cicerone.getNavigatorHolder();
        // Throws NullPointerException with this message when cicerone.getNavigatorHolder() is null,
        // so the result is never null.
        Objects.requireNonNull(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigatorHolder;
    }
}
