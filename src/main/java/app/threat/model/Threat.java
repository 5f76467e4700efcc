/*
 * Describes one flagged app by its display name, package name, held permissions and a RiskLevel,
 * and moves it as a whole through an Android Parcel. writeToParcel and the Creator must keep the
 * same order: name, package, permission count, each permission, then the risk. Equality and
 * hashing cover those four values; riskLevel points to the same risk object and takes no part in
 * them.
 */
package app.threat.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.threat.model.permission.Permission;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Threat implements Parcelable {
    public static final Parcelable.Creator<Threat> CREATOR = new Creator();
    public final String appName;
    public final String packageName;
    /**
     * Keeps the caller's list reference as it was passed, so later changes to that list show
     * through here.
     */
    public final List<Permission> permissions;
    public final RiskLevel risk;
    // ThreatAdapter reads the risk as riskLevel.
    public final RiskLevel riskLevel;

    public static final class Creator implements Parcelable.Creator<Threat> {
        public final Threat createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            String appName = parcel.readString();
            String packageName = parcel.readString();
            int readInt = parcel.readInt();
            // The count sizes the list in advance, and the loop then reads exactly that many
            // permissions, counting down to zero.
            List permissions = new ArrayList(readInt);
            while (readInt != 0) {
                // Each element is read with this class's class loader.
                permissions.add((Permission) parcel.readParcelable(Threat.class.getClassLoader()));
                readInt--;
            }
            // The risk is read last to match writeToParcel. If it comes back null, the
            // constructor's null check fails.
            return new Threat(appName, packageName, permissions, (RiskLevel) parcel.readParcelable(Threat.class.getClassLoader()));
        }

        public final Threat[] newArray(int n) {
            return new Threat[n];
        }
    }

    /**
     * All four arguments must be non-null, or construction throws.
     */
    public Threat(String appName, String packageName, List<? extends Permission> permissions, RiskLevel risk) {
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(risk, "risk");
        this.appName = appName;
        this.packageName = packageName;
        this.permissions = (List<Permission>) permissions;
        this.risk = risk;
        this.riskLevel = risk;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Threat) {
            Threat threat = (Threat) obj;
            // Permissions are compared as lists, so two threats holding the same permissions in a
            // different order are not equal.
            return Intrinsics.areEqual(this.appName, threat.appName) && Intrinsics.areEqual(this.packageName, threat.packageName) && Intrinsics.areEqual(this.permissions, threat.permissions) && Intrinsics.areEqual(this.risk, threat.risk);
        }
        return false;
    }

    public int hashCode() {
        String appName = this.appName;
        int hashCode = 0;
        String packageName = this.packageName;
        // Uses a 31-multiplier chain over appName, packageName, permissions and risk. For example,
        // if every part hashes to 0 except a risk hashing to 7, the result is ((0·31+0)·31+0)·31+7
        // = 7.
        int result = ((appName != null ? appName.hashCode() : 0) * 31 + (packageName != null ? packageName.hashCode() : 0)) * 31;
        List<Permission> list = this.permissions;
        int withPermissions = (result + (list != null ? list.hashCode() : 0)) * 31;
        RiskLevel riskLevel = this.risk;
        if (riskLevel != null) {
            hashCode = riskLevel.hashCode();
        }
        return withPermissions + hashCode;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("Threat(appName=");
        s.append(this.appName);
        s.append(", packageName=");
        s.append(this.packageName);
        s.append(", permissions=");
        s.append(this.permissions);
        s.append(", risk=");
        s.append(this.risk);
        s.append(")");
        return s.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.appName);
        parcel.writeString(this.packageName);
        List<Permission> list = this.permissions;
        // The size is written first so that createFromParcel knows how many permissions to read
        // back.
        parcel.writeInt(list.size());
        for (Permission permission : list) {
            parcel.writeParcelable(permission, i);
        }
        parcel.writeParcelable(this.risk, i);
    }
}
