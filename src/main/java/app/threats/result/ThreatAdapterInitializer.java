package app.threats.result;

/**
 * Supplies the fragment's single, initially empty ThreatAdapter on first access.
 */
public final class ThreatAdapterInitializer extends k.m.b.h_2 implements k.m.a.a<ThreatAdapter> {
    public static final ThreatAdapterInitializer INSTANCE = new ThreatAdapterInitializer();

    @Override // k.m.a.a
    public ThreatAdapter a() {
        return new ThreatAdapter();
    }

    public ThreatAdapterInitializer() {
        super(0);
    }
}
