/*
 * Base of the permission kinds: three resource ids fixed per subclass. Parceling writes no field
 * data, since each kind is rebuilt as its singleton.
 */
package app.threat.model.permission;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A permission group an app asks for, shown with its icon, title and description. Each kind is a
 * singleton, so kinds compare by identity, also after a parcel round trip.
 */
public abstract class Permission implements Parcelable {
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;

    public Permission(int iconRes, int titleRes, int descriptionRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /**
     * No file descriptors are written, so the flags value is 0.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Only a marker int is written; the class name stored by writeParcelable selects the
        // kind's CREATOR on read.
        parcel.writeInt(1);
    }
}
