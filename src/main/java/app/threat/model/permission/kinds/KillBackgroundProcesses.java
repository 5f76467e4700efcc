/*
 * Singleton permission kind with fixed icon, title and description resources. Unparceling returns
 * INSTANCE through CREATOR, so the private constructor runs only once, during class
 * initialization.
 */
package app.threat.model.permission.kinds;

import android.os.Parcel;
import android.os.Parcelable;

import app.threat.model.permission.Permission;

import com.teltator.security.antivirus.milatro.R;

/** android.permission.KILL_BACKGROUND_PROCESSES. */
public final class KillBackgroundProcesses extends Permission {
    /**
     * Static fields initialize in textual order, so INSTANCE exists before CREATOR can ever return
     * it.
     */
    public static final KillBackgroundProcesses INSTANCE = new KillBackgroundProcesses();
    /**
     * Android reads a static field with exactly this name by reflection to unparcel the class.
     */
    public static final Parcelable.Creator<KillBackgroundProcesses> CREATOR = new Creator();

    private KillBackgroundProcesses() {
        super(R.drawable.ic_permission_kill_background_processes, R.string.permission_kill_background_processes, R.string.permission_kill_background_processes_description);
    }

    public static final class Creator implements Parcelable.Creator<KillBackgroundProcesses> {
        public final KillBackgroundProcesses createFromParcel(Parcel parcel) {
            // Any nonzero marker maps back to the shared INSTANCE.
            if (parcel.readInt() != 0) {
                return INSTANCE;
            }
            // A zero marker maps to null; the base writeToParcel always writes 1.
            return null;
        }

        public final KillBackgroundProcesses[] newArray(int n) {
            // Used when a parcel reads an array of this kind; the slots start null.
            return new KillBackgroundProcesses[n];
        }
    }
}
