/*
 * Immutable view state for the threats screen. It holds a screen phase plus optional lists of
 * all-installed and not-scanned apps, and it compares, hashes and prints by those three fields.
 * ThreatsViewModel builds it with Loading and null lists.
 */
package app.threats.ui.state;

import androidx.annotation.NonNull;

import app.memory.model.InstalledAppInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThreatsViewState {
    public final List<InstalledAppInfo> allInstalledApps;
    public final List<InstalledAppInfo> notScannedApps;
    @NotNull
    public final ScreenViewState screenViewState;

    /**
     * screenViewState must be non-null, while both lists may be null. The mask argument has no
     * effect on the stored fields.
     */
    public ThreatsViewState(@NotNull ScreenViewState screenViewState, List<InstalledAppInfo> allInstalledApps, List<InstalledAppInfo> notScannedApps, int mask) {
        Intrinsics.checkNotNullParameter(screenViewState, "screenViewState");
        this.screenViewState = screenViewState;
        this.allInstalledApps = allInstalledApps;
        this.notScannedApps = notScannedApps;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThreatsViewState) {
                final ThreatsViewState other = (ThreatsViewState) o;
                // Equal when all three fields are equal, where two null lists count as equal.
                if (Intrinsics.areEqual(this.screenViewState, other.screenViewState)
                        && Intrinsics.areEqual(this.allInstalledApps, other.allInstalledApps)
                        && Intrinsics.areEqual(this.notScannedApps, other.notScannedApps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((s*31)+a)*31+n, with null counted as 0. For example, s=1, a=2 and
        // n=3 give (31+2)*31+3 = 1026.
        int result = (this.screenViewState != null ? this.screenViewState.hashCode() : 0) * 31;
        result = (result + (this.allInstalledApps != null ? this.allInstalledApps.hashCode() : 0)) * 31;
        return result + (this.notScannedApps != null ? this.notScannedApps.hashCode() : 0);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all three fields, such as "ThreatsViewState(screenViewState=…,
        // allInstalledApps=null, notScannedApps=null)" for the initial state.
        StringBuilder L = new StringBuilder("ThreatsViewState(screenViewState=");
        L.append(this.screenViewState);
        L.append(", allInstalledApps=");
        L.append(this.allInstalledApps);
        L.append(", notScannedApps=");
        L.append(this.notScannedApps);
        L.append(")");
        return L.toString();
    }
}
