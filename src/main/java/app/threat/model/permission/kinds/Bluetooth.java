/*
 * Singleton permission kind with fixed icon, title and description resources. Its CREATOR maps a
 * parcel back to INSTANCE, and the private constructor leaves that as the only object this class
 * creates.
 */
package app.threat.model.permission.kinds;

import android.os.Parcel;
import android.os.Parcelable;

import app.threat.model.permission.Permission;

import com.teltator.security.antivirus.milatro.R;

/** android.permission.BLUETOOTH. */
public final class Bluetooth extends Permission {
    public static final Bluetooth INSTANCE = new Bluetooth();
    /**
     * Android looks up this public static field named CREATOR by reflection when unparceling, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<Bluetooth> CREATOR = new Creator();

    private Bluetooth() {
        super(R.drawable.ic_permission_bluetooth, R.string.permission_bluetooth, R.string.permission_bluetooth_description);
    }

    public static final class Creator implements Parcelable.Creator<Bluetooth> {
        public final Bluetooth createFromParcel(Parcel parcel) {
            // Any nonzero marker maps back to the shared INSTANCE.
            if (parcel.readInt() != 0) {
                return INSTANCE;
            }
            // A zero marker gives null; Permission.writeToParcel only ever writes 1, so values
            // written by this code always take the branch above.
            return null;
        }

        public final Bluetooth[] newArray(int n) {
            return new Bluetooth[n];
        }
    }
}
