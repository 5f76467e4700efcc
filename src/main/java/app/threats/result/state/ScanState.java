/*
 * Immutable pair of a threat list and a screen phase; any change goes through copy, which builds a
 * new state.
 */
package app.threats.result.state;

import app.threat.model.Threat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The threats found (null until loaded) and the screen phase.
 */
public final class ScanState {
    public final List<Threat> threats;
    public final ScanScreenState screenState;

    public ScanState(List<? extends Threat> threats, ScanScreenState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        // The list is stored as given, not copied, and may be null; the cast only narrows the
        // element type for reading.
        this.threats = (List<Threat>) threats;
        this.screenState = screenState;
    }

    // Bit 1 of mask keeps the current threats, bit 2 the current screen state.
    public static ScanState copy(ScanState state, List<? extends Threat> threats, ScanScreenState screenState, int mask) {
        // For example, mask 1 keeps the current threats and takes the passed screenState, mask 0
        // takes both arguments, and mask 3 returns an equal copy.
        return new ScanState((mask & 1) != 0 ? state.threats : threats, (mask & 2) != 0 ? state.screenState : screenState);
    }
}
