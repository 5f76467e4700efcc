/*
 * Models what the battery screen shows as nested states: a shared idle value, a snapshot of the
 * battery level, the remaining minutes and the extra minutes two modes would add, and a loaded
 * battery mode. The two states that carry data define equals, hashCode and toString over all their
 * fields. This means two instances built from the same values compare equal and hash alike.
 */
package app.battery.state2;

import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the battery screen states. Both constructors do nothing and the marker argument is never
 * read, so subclasses pass null.
 */
public abstract class BatteryState {
    public BatteryState(DefaultConstructorMarker marker) {
    }

    public BatteryState() {
    }

    /**
     * Has no state. Idle.INSTANCE is the shared instance, but the public constructor can still
     * make others, and equals, which is not overridden, compares by identity.
     */
    public static final class Idle extends BatteryState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Immutable snapshot: all four ints are final and set once in the constructor.
     */
    public static final class BatteryLevelUpdate extends BatteryState {
        public final int batteryLevel;
        public final int remainingTimeMin;
        public final int ultraModeAddTimeMinutes;
        public final int extremeModeAddTimeMinutes;

        public BatteryLevelUpdate(int batteryLevel, int remainingTimeMin, int ultraModeAddTimeMinutes, int extremeModeAddTimeMinutes) {
            super(null);
            this.batteryLevel = batteryLevel;
            this.remainingTimeMin = remainingTimeMin;
            this.ultraModeAddTimeMinutes = ultraModeAddTimeMinutes;
            this.extremeModeAddTimeMinutes = extremeModeAddTimeMinutes;
        }

        /**
         * Equal only to another BatteryLevelUpdate whose four fields all match. The class is
         * final, so no subclass can take part.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BatteryLevelUpdate) {
                    BatteryLevelUpdate that = (BatteryLevelUpdate)other;
                    if (this.batteryLevel == that.batteryLevel && this.remainingTimeMin == that.remainingTimeMin && this.ultraModeAddTimeMinutes == that.ultraModeAddTimeMinutes && this.extremeModeAddTimeMinutes == that.extremeModeAddTimeMinutes) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the fields in declaration order with multiplier 31, matching equals. For example,
         * level 80, remaining 120, ultra 30 and extreme 60 give ((80*31+120)*31+30)*31+60 =
         * 2,499,590.
         */
        public int hashCode() {
            return ((this.batteryLevel * 31 + this.remainingTimeMin) * 31 + this.ultraModeAddTimeMinutes) * 31 + this.extremeModeAddTimeMinutes;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("BatteryLevelUpdate(batteryLevel=");
            sb.append(this.batteryLevel).append(", remainingTimeMin=").append(this.remainingTimeMin).append(", ultraModeAddTimeMinutes=").append(this.ultraModeAddTimeMinutes).append(", extremeModeAddTimeMinutes=").append(this.extremeModeAddTimeMinutes).append(")");
            return sb.toString();
        }
    }

    public static final class BatteryModeLoaded extends BatteryState {
        /**
         * Not final, so it can be reassigned after construction. equals and hashCode read its
         * current value on each call.
         */
        public BatteryMode batteryMode;

        public BatteryModeLoaded(BatteryMode batteryMode) {
            super(null);
            this.batteryMode = batteryMode;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BatteryModeLoaded) {
                    BatteryModeLoaded that = (BatteryModeLoaded)other;
                    // Intrinsics.areEqual is null-safe, so two instances that both hold null are
                    // equal.
                    if (Intrinsics.areEqual(this.batteryMode, that.batteryMode)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            BatteryMode mode = this.batteryMode;
            // A null mode hashes to 0, which is consistent with equals treating two nulls as
            // equal.
            return mode != null ? mode.hashCode() : 0;
        }

        public String toString() {
            return "BatteryModeLoaded(batteryMode=" + this.batteryMode + ")";
        }
    }
}
