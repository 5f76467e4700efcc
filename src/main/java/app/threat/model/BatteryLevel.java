/*
 * Models a battery charge reading as a closed set of five variants. Each carries the percentage it
 * was built with and a string resource for its label. The base class stores both values, and each
 * variant also keeps its own copy of percent, on which alone it bases equality, hashing and text.
 * Nothing here picks a variant from a percentage, so callers decide which one a reading gets.
 * Because equals checks the exact subclass, two different variants with the same percent are never
 * equal.
 */
package app.threat.model;

import com.teltator.security.antivirus.milatro.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Only the five nested classes can extend this, so a switch over it can treat them as the full
 * set.
 */
public abstract sealed class BatteryLevel {
    public final int percent;
    /**
     * Set by each subclass constructor and never by callers.
     */
    public final int labelRes;

    public static final class ZeroLevel extends BatteryLevel {
        /**
         * Holds the same value as the base field under the same name. A ZeroLevel reference reads
         * this field, while a BatteryLevel reference reads the base one.
         */
        public final int percent;

        public ZeroLevel(int percent) {
            super(percent, R.string.device_health_low, null);
            this.percent = percent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another ZeroLevel with the same percent counts as equal, so Full(0) does not.
            if (!(obj instanceof ZeroLevel) || this.percent != ((ZeroLevel) obj).percent) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The percent itself is the hash, so Low(40) and Medium(40) land in the same bucket
            // but are still unequal.
            return this.percent;
        }

        public String toString() {
            // Produces text such as ZeroLevel(percent=5).
            StringBuilder s = new StringBuilder("ZeroLevel(percent=");
            s.append(this.percent);
            s.append(")");
            return s.toString();
        }
    }

    /**
     * The marker is unused, and each subclass passes null for it.
     */
    public BatteryLevel(int percent, int labelRes, DefaultConstructorMarker marker) {
        this.percent = percent;
        this.labelRes = labelRes;
    }

    public static final class Low extends BatteryLevel {
        public final int percent;

        public Low(int percent) {
            super(percent, R.string.device_health_medium, null);
            this.percent = percent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The subclass must match exactly, so Low(30) never equals Medium(30), even though the
            // two share a label resource and a hash.
            if (!(obj instanceof Low) || this.percent != ((Low) obj).percent) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.percent;
        }

        public String toString() {
            StringBuilder s = new StringBuilder("Low(percent=");
            s.append(this.percent);
            s.append(")");
            return s.toString();
        }
    }

    public static final class Medium extends BatteryLevel {
        public final int percent;

        public Medium(int percent) {
            super(percent, R.string.device_health_medium, null);
            this.percent = percent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Medium) || this.percent != ((Medium) obj).percent) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.percent;
        }

        public String toString() {
            StringBuilder s = new StringBuilder("Medium(percent=");
            s.append(this.percent);
            s.append(")");
            return s.toString();
        }
    }

    public static final class High extends BatteryLevel {
        public final int percent;

        public High(int percent) {
            super(percent, R.string.device_health_medium, null);
            this.percent = percent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof High) || this.percent != ((High) obj).percent) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.percent;
        }

        public String toString() {
            StringBuilder s = new StringBuilder("High(percent=");
            s.append(this.percent);
            s.append(")");
            return s.toString();
        }
    }

    public static final class Full extends BatteryLevel {
        public final int percent;

        public Full(int percent) {
            // Full is the only variant labelled with device_health_full.
            super(percent, R.string.device_health_full, null);
            this.percent = percent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Full) || this.percent != ((Full) obj).percent) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.percent;
        }

        public String toString() {
            StringBuilder s = new StringBuilder("Full(percent=");
            s.append(this.percent);
            s.append(")");
            return s.toString();
        }
    }
}
