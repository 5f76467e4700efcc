/*
 * Singleton permission kind whose icon, title and description resource ids are fixed in its
 * private constructor. Reading it back from a parcel yields the existing INSTANCE, not a copy.
 */
package app.threat.model.permission.kinds;

import android.os.Parcel;
import android.os.Parcelable;

import app.threat.model.permission.Permission;

import com.teltator.security.antivirus.milatro.R;

/** android.permission.RECORD_AUDIO. */
public final class Microphone extends Permission {
    public static final Microphone INSTANCE = new Microphone();
    /**
     * Android resolves a Parcelable's creator through a public static field with this exact name,
     * so renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<Microphone> CREATOR = new Creator();

    private Microphone() {
        super(R.drawable.ic_permission_microphone, R.string.permission_microphone, R.string.permission_microphone_description);
    }

    public static final class Creator implements Parcelable.Creator<Microphone> {
        public final Microphone createFromParcel(Parcel parcel) {
            // Any nonzero marker maps back to the shared INSTANCE.
            if (parcel.readInt() != 0) {
                return INSTANCE;
            }
            // A zero marker yields null; the marker this code writes is always 1, so its own
            // parcels never hit this branch.
            return null;
        }

        public final Microphone[] newArray(int n) {
            return new Microphone[n];
        }
    }
}
