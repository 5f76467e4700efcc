/*
 * Value type for an installed app: two non-null strings and an int id, with equality, hashing and
 * text form over all three fields.
 */
package app.installed;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledApp extends Object {
    public final String name;
    public final String packageName;
    public final int id;

    public InstalledApp(String name, String packageName, int id) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.name = name;
        this.packageName = packageName;
        this.id = id;
    }

	@Override
    public boolean equals(Object other) {
		return (this == other) || (other instanceof InstalledApp && Intrinsics.areEqual(((InstalledApp)other).name, this.name) && Intrinsics.areEqual(((InstalledApp)other).packageName, this.packageName) && ((InstalledApp)other).id == this.id);
    }
    
    @Override
    public int hashCode() {
		// Combines the fields with multiplier 31: name "a" (97), package "b" (98), id 1 gives
		// 31*(31*97+98)+1 = 96256.
		return 31 * (31 * (this.name != null ? this.name.hashCode() : 0) + (this.packageName != null ? this.packageName.hashCode() : 0)) + this.id;
    }

    public String toString() {
        return "InstalledApp(name=" + this.name + ", packageName=" + this.packageName + ", id=" + this.id + ")";
    }
    
    // With bit 4 of mask set, the id is derived from name and package name
    public InstalledApp(String name, String packageName, int id, int mask) {
        // Only the bit with value 4 matters: mask 5 derives the id, mask 3 keeps the given id; for
        // "a" and "b" the derived id is 97+98 = 195, and large hash sums wrap on overflow.
        this(name, packageName, ((mask & 4) != 0 ? name.hashCode() + packageName.hashCode() : id));
    }
}
