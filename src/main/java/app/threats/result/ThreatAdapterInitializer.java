/*
 * Zero-argument factory given to LazyKt.lazy in the fragment, so the ThreatAdapter is built on
 * first access; one shared INSTANCE suffices because it holds no state.
 */
package app.threats.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreatAdapterInitializer extends Lambda<ThreatAdapter> implements Function0<ThreatAdapter> {
    public static final ThreatAdapterInitializer INSTANCE = new ThreatAdapterInitializer();

    @Override // kotlin.jvm.functions.Function0
    public ThreatAdapter invoke() {
        return new ThreatAdapter();
    }

    public ThreatAdapterInitializer() {
        super(0);
    }
}
