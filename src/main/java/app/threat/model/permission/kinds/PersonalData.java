/*
 * Singleton permission kind grouping several personal data permissions under one icon, title and
 * description. Its CREATOR returns INSTANCE, so unparceling never creates a second object.
 */
package app.threat.model.permission.kinds;

import android.os.Parcel;
import android.os.Parcelable;

import app.threat.model.permission.Permission;

import com.teltator.security.antivirus.milatro.R;

/** Storage, contacts, phone, SMS and calendar permissions. */
public final class PersonalData extends Permission {
    public static final PersonalData INSTANCE = new PersonalData();
    /**
     * Found by name through reflection when Android reads the parcel, so it must stay public,
     * static and called CREATOR.
     */
    public static final Parcelable.Creator<PersonalData> CREATOR = new Creator();

    private PersonalData() {
        super(R.drawable.ic_permission_personal_data, R.string.permission_personal_data, R.string.permission_personal_data_description);
    }

    public static final class Creator implements Parcelable.Creator<PersonalData> {
        public final PersonalData createFromParcel(Parcel parcel) {
            // Any nonzero marker maps back to the shared INSTANCE.
            if (parcel.readInt() != 0) {
                return INSTANCE;
            }
            // A zero marker returns null, while the base class always writes 1.
            return null;
        }

        public final PersonalData[] newArray(int n) {
            // Called when a typed array of this kind is read from a parcel; the new array's
            // entries are null.
            return new PersonalData[n];
        }
    }
}
