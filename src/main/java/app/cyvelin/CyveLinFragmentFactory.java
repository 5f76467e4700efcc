package app.cyvelin;

import app.threat.model.Threat;

import c.d.a.a.o.d;

/**
 * Ignores the argument of a() and returns a new fragment on each call.
 */
public final class CyveLinFragmentFactory<A, R> implements d {
    public final Threat threat;

    public CyveLinFragmentFactory(Threat threat) {
        this.threat = threat;
    }

    @Override
    public Object a(Object obj) {
        Threat threat2 = this.threat;
        CyveLinFragment cyveLinFragment = new CyveLinFragment();
        // The threat goes into the field, not an arguments Bundle; the fragment tolerates null.
        cyveLinFragment.threat = threat2;
        return cyveLinFragment;
    }
}
