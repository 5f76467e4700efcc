/*
 * Singleton permission kind whose three resource ids are set once in the private constructor. Its
 * CREATOR returns the shared INSTANCE on every unparcel.
 */
package app.threat.model.permission.kinds;

import android.os.Parcel;
import android.os.Parcelable;

import app.threat.model.permission.Permission;

import com.teltator.security.antivirus.milatro.R;

/** Coarse and fine location. */
public final class Location extends Permission {
    public static final Location INSTANCE = new Location();
    /**
     * The field must keep the name CREATOR and stay public static, because Android locates it by
     * reflection when reading a parcel.
     */
    public static final Parcelable.Creator<Location> CREATOR = new Creator();

    private Location() {
        super(R.drawable.ic_permission_location, R.string.permission_location, R.string.permission_location_description);
    }

    public static final class Creator implements Parcelable.Creator<Location> {
        public final Location createFromParcel(Parcel parcel) {
            // Any nonzero marker maps back to the shared INSTANCE.
            if (parcel.readInt() != 0) {
                return INSTANCE;
            }
            // Only a zero marker reaches here; Permission.writeToParcel writes 1, so this returns
            // null only for parcels written elsewhere.
            return null;
        }

        public final Location[] newArray(int n) {
            return new Location[n];
        }
    }
}
