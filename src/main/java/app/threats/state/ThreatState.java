/*
 * Declares the ThreatState family. ThreatTrusted is a value-style subclass that wraps one non-null
 * Threat and compares and hashes by that Threat alone.
 */
package app.threats.state;

import androidx.annotation.NonNull;

import app.threat.model.Threat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ThreatState {

    public ThreatState() {

    }

    /**
     * Holds the Threat in question. The constructor rejects null.
     */
    public static final class ThreatTrusted extends ThreatState {

        @NotNull
        public final Threat threat;

        public ThreatTrusted(@NotNull final Threat threat) {
            super();
            Intrinsics.checkNotNullParameter(threat, "threat");
            this.threat = threat;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ThreatTrusted)) return false;
            final ThreatTrusted that = (ThreatTrusted) other;
            // Two ThreatTrusted values are equal exactly when their threats are equal.
            return Intrinsics.areEqual(threat, that.threat);
        }

        @Override
        public int hashCode() {
            // Matches equals: equal threats give equal hash codes.
            return threat.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "ThreatTrusted(threat=" + threat + ")";
        }
    }
}
