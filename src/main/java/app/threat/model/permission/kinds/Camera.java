/*
 * Singleton permission kind whose resources are fixed in the private constructor. Its CREATOR
 * hands back the one INSTANCE rather than building a new object.
 */
package app.threat.model.permission.kinds;

import android.os.Parcel;
import android.os.Parcelable;

import app.threat.model.permission.Permission;

import com.teltator.security.antivirus.milatro.R;

/** android.permission.CAMERA. */
public final class Camera extends Permission {
    public static final Camera INSTANCE = new Camera();
    /**
     * Must stay public, static and named CREATOR, since Android finds a Parcelable's creator
     * through that field by reflection.
     */
    public static final Parcelable.Creator<Camera> CREATOR = new Creator();

    private Camera() {
        super(R.drawable.ic_permission_camera, R.string.permission_camera, R.string.permission_camera_description);
    }

    public static final class Creator implements Parcelable.Creator<Camera> {
        public final Camera createFromParcel(Parcel parcel) {
            // Any nonzero marker maps back to the shared INSTANCE.
            if (parcel.readInt() != 0) {
                return INSTANCE;
            }
            // Returns null for a zero marker; the base class always writes 1, so parcels written
            // by this code never reach this line.
            return null;
        }

        public final Camera[] newArray(int n) {
            return new Camera[n];
        }
    }
}
