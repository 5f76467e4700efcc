/*
 * The state is replaced whole on each change. copy builds the next state from the last one, with a
 * bit mask choosing which fields carry over.
 */
package app.battery.ui.model;

import java.util.List;

/**
 * One snapshot of the battery scan: the apps found (null until listed), the action the fragment
 * acts on, and the number of apps stopped (null until the end).
 */
public final class BatteryScanState {
    /**
     * A raw list; the view model casts its elements to InstalledAppInfo.
     */
    public final List apps;
    public final BatteryScanAction action;
    public final Integer count;

    public BatteryScanState(List apps, BatteryScanAction action, Integer count) {
        this.apps = apps;
        this.action = action;
        this.count = count;
    }

    /**
     * A copy with the given values, except where mask keeps the old one: bit 1 apps, bit 2 action,
     * bit 4 count.
     */
    public static BatteryScanState copy(BatteryScanState state, List apps, BatteryScanAction action, Integer count, int mask) {
        // Example: mask 5 keeps apps and count and takes the new action, while mask 0 takes all
        // three given values.
        return new BatteryScanState(
                (mask & 1) != 0 ? state.apps : apps,
                (mask & 2) != 0 ? state.action : action,
                (mask & 4) != 0 ? state.count : count);
    }
}
