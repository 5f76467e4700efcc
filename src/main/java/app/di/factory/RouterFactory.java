package app.di.factory;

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
        // Each call builds a new c.d.a.a.m_2 and returns it wrapped, with null as the second
        // argument.
        c.d.a.a.m_2 router = new c.d.a.a.m_2();
        Intrinsics.checkNotNullParameter(router, "customRouter");
        return new c.d.a.a.d<>(router, null);
    }
}
