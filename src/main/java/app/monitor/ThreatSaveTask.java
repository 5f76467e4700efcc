package app.monitor;

import app.cache.IntentExtras;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

public final class ThreatSaveTask implements CompletableOnSubscribe {
    public final List threats;

    public ThreatSaveTask(List list) {
        this.threats = list;
    }

    @Override
    public final void subscribe(CompletableEmitter it) {
        // Same key that ThreatScanRepository.getFoundThreats reads; this runs once per
        // subscription, before completing.
        IntentExtras.put("THREATS_EXTRA", this.threats);
        it.onComplete();
    }
}
