/*
 * Click handler for one row: it keeps the row's holder and Threat, and on click it looks up the
 * adapter's listener through the holder and passes the Threat to it, doing nothing when no
 * listener is set.
 */
package app.threats.result;

import android.view.View;

import app.threat.model.Threat;

import kotlin.jvm.functions.Function1;

public final class ThreatItemClickListener implements View.OnClickListener {
    public final ThreatAdapter.ThreatViewHolder holder;
    public final Threat threat;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 listener = this.holder.getAdapter().listener;
        if (listener != null) {
            listener.invoke(threat);
        }
    }

    public ThreatItemClickListener(ThreatAdapter.ThreatViewHolder threatViewHolder, Threat threat) {
        this.holder = threatViewHolder;
        this.threat = threat;
    }
}
