/*
 * Defines three fixed risk grades. Each is a singleton carrying a label string, a color resource
 * and a numeric level, and each can be sent through an Android Parcel. Writing a grade puts only
 * the int 1 into the parcel, and reading it back checks that int and returns the shared INSTANCE,
 * so identity survives parcelling. The level values are HighRisk 1, MediumRisk 2 and LowRisk 3.
 */
package app.threat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltator.security.antivirus.milatro.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RiskLevel implements Parcelable {
    public final int labelRes;
    public final int colorRes;
    /**
     * Sorting by this value in ascending order gives HighRisk (1), then MediumRisk (2), then
     * LowRisk (3).
     */
    public final int level;
    // The name ThreatAdapter reads labelRes under.
    public final int titleRes;

    public static final class LowRisk extends RiskLevel {
        /**
         * This is the object the Creator hands back. The public constructor can still make other
         * instances, and since equals is not overridden, those compare as distinct from this one.
         */
        public static final LowRisk INSTANCE = new LowRisk();
        public static final Parcelable.Creator<LowRisk> CREATOR = new Creator();

        public LowRisk() {
            super(R.string.low_risk, R.color.low_risk, 3, null);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Writes only a presence flag; the Creator turns any non-zero int back into INSTANCE.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<LowRisk> {
            public final LowRisk createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // A zero int yields null instead of a grade, so readers must allow for a null
                // result.
                if (parcel.readInt() != 0) {
                    return LowRisk.INSTANCE;
                }
                return null;
            }

            public final LowRisk[] newArray(int n) {
                return new LowRisk[n];
            }
        }
    }

    public static final class MediumRisk extends RiskLevel {
        public static final MediumRisk INSTANCE = new MediumRisk();
        public static final Parcelable.Creator<MediumRisk> CREATOR = new Creator();

        public MediumRisk() {
            super(R.string.medium_risk, R.color.medium_risk, 2, null);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Same single-flag format as LowRisk, which makes grades differ in the parcel only by
            // the class that readParcelable records.
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<MediumRisk> {
            public final MediumRisk createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                if (parcel.readInt() != 0) {
                    return MediumRisk.INSTANCE;
                }
                return null;
            }

            public final MediumRisk[] newArray(int n) {
                return new MediumRisk[n];
            }
        }
    }

    public static final class HighRisk extends RiskLevel {
        public static final HighRisk INSTANCE = new HighRisk();
        public static final Parcelable.Creator<HighRisk> CREATOR = new Creator();

        public HighRisk() {
            super(R.string.high_risk, R.color.high_risk, 1, null);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<HighRisk> {
            public final HighRisk createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Any non-zero value, not only 1, restores the singleton.
                if (parcel.readInt() != 0) {
                    return HighRisk.INSTANCE;
                }
                return null;
            }

            public final HighRisk[] newArray(int n) {
                return new HighRisk[n];
            }
        }
    }

    public RiskLevel(int labelRes, int colorRes, int level, DefaultConstructorMarker marker) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
        this.level = level;
        this.titleRes = labelRes;
    }
}
