/*
 * Holds one installed app as a name, a package name and an int id, compared by value on all three
 * fields; the shorter constructors derive the id from the two strings.
 */
package app.apps;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntity extends Object {
    public final String name;
    public final String packageName;
    public final int id;

    public AppEntity(String name, String packageName, int id) {
        super();
        // Both strings must be non-null; a null fails here, before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.name = name;
        this.packageName = packageName;
        this.id = id;
    }

	@Override
    public boolean equals(Object other) {
		// Example: ("a","b",1) equals another ("a","b",1), but not ("a","b",2).
		return (this == other) || (other instanceof AppEntity && Intrinsics.areEqual(((AppEntity)other).name, this.name) && Intrinsics.areEqual(((AppEntity)other).packageName, this.packageName) && ((AppEntity)other).id == this.id);
    }
    
    @Override
    public int hashCode() {
		// Covers the same three fields as equals: name "a", package "b", id 1 gives
		// 31*(31*97+98)+1 = 96256.
		return 31 * (31 * (this.name != null ? this.name.hashCode() : 0) + (this.packageName != null ? this.packageName.hashCode() : 0)) + this.id;
    }

    public String toString() {
        // Prints, for example, App(name=a, packageName=b, id=1).
        return "App(name=" + this.name + ", packageName=" + this.packageName + ", id=" + this.id + ")";
    }
    
    // Without an id, the id is derived from name and package name as with mask 4
    public AppEntity(String name, String packageName) {
        // The 0 is never used, since mask 4 has bit 4 set.
        this(name, packageName, 0, 4);
    }

    // With bit 4 of mask set, the id is derived from name and package name
    public AppEntity(String name, String packageName, int id, int mask) {
        // Example: "a" and "b" give id 97+98 = 195. The sum wraps on int overflow, and a null
        // argument throws here.
        this(name, packageName, ((mask & 4) != 0 ? name.hashCode() + packageName.hashCode() : id));
    }
}
