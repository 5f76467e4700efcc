/*
 * An immutable pair of the installed-app list and a ScreenState, with value-based equals, hashCode
 * and toString.
 */
package app.screen.state;

import java.util.List;

import app.memory.model.InstalledAppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryViewState {
    /**
     * May be null. equals and hashCode both accept null here.
     */
    public final List<InstalledAppInfo> allInstalledApps;
    public final ScreenState screenViewState;

    /**
     * screenViewState must be non-null, or Intrinsics.checkNotNullParameter throws.
     */
    public MemoryViewState(List allInstalledApps, ScreenState screenViewState) {
        Intrinsics.checkNotNullParameter(screenViewState, "screenViewState");
        this.allInstalledApps = allInstalledApps;
        this.screenViewState = screenViewState;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MemoryViewState) {
                MemoryViewState state = (MemoryViewState) other;
                // The middle term is constant, so equality depends on allInstalledApps and
                // screenViewState.
                if (Intrinsics.areEqual(allInstalledApps, state.allInstalledApps)
                        && Intrinsics.areEqual((Object) null, (Object) null)
                        && Intrinsics.areEqual(screenViewState, state.screenViewState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<InstalledAppInfo> apps = this.allInstalledApps;
        // Computed as (h(apps) * 31 + 0) * 31 + h(state), where the constant 0 fills the slot
        // printed as memoryInfo=null. For example, a null list and a state hash of 5 give 5.
        int result = ((apps != null ? apps.hashCode() : 0) * 31 + 0) * 31;
        ScreenState state = this.screenViewState;
        return result + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        // memoryInfo is always printed as null.
        return new StringBuilder().append("MemoryViewState(allInstalledApps=").append(allInstalledApps)
                .append(", memoryInfo=").append((Object) null).append(", screenViewState=")
                .append(screenViewState).append(")").toString();
    }
}
