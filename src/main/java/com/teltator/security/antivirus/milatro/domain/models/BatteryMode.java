/*
 * Battery modes that pass between Android components as Parcelables by constant name:
 * writeToParcel writes name() and the nested creator reads it back with valueOf, so renaming a
 * constant breaks any parcel written under the old name.
 */
package com.teltator.security.antivirus.milatro.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum BatteryMode implements Parcelable {
    MODE_NORMAL,
    MODE_ULTRA,
    MODE_EXTREME;

    /**
     * Android rebuilds values through this static field; newArray sizes typed arrays when a list
     * of modes is unparcelled.
     */
    public static final Parcelable.Creator CREATOR = new BatteryModeCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class BatteryModeCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return BatteryMode.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BatteryMode[size];
        }
    }
}
