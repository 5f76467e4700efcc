package app.di.factory;

import c.d.a.a.d;
import c.d.a.a.m_2;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CiceroneFactory implements Provider<d<m_2>> {
    public final CiceroneModule module;

    public CiceroneFactory(CiceroneModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public d<m_2> get() {
        Objects.requireNonNull(this.module);
        // Each call makes a fresh m_2, so every get() returns a distinct d with its own m_2.
        m_2 customRouter = new m_2();
        Intrinsics.checkParameterIsNotNull(customRouter, "customRouter");
        return new d<>(customRouter, null);
    }
}
