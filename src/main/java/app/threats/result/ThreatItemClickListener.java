package app.threats.result;

import android.view.View;

import app.threat.model.Threat;

/**
 * Bound to the threat a row showed when it was bound. A recycled row gets a new listener.
 */
public final class ThreatItemClickListener implements View.OnClickListener {
    public final ThreatAdapter.ThreatViewHolder holder;
    public final Threat threat;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        k.m.a.l_2 listener = this.holder.getAdapter().listener;
        // Taps are ignored while the adapter has no listener.
        if (listener != null) {
            listener.d(threat);
        }
    }

    public ThreatItemClickListener(ThreatAdapter.ThreatViewHolder threatViewHolder, Threat threat) {
        this.holder = threatViewHolder;
        this.threat = threat;
    }
}
