/*
 * Pairs an installed package's PackageInfo with its permission list. It looks up the app's display
 * label on demand through a PackageManager. Both constructor arguments are checked for null
 * through Kotlin intrinsics.
 */
package app.memory.model;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.threat.model.permission.Permission;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class InstalledAppInfo {
    public final PackageInfo packageInfo;
    public final List<Permission> permissions;

    @SuppressWarnings("unchecked")
    public InstalledAppInfo(PackageInfo packageInfo, List<? extends Permission> list) {
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        Intrinsics.checkNotNullParameter(list, "permissions");
        this.packageInfo = packageInfo;
        // The unchecked cast only widens the element type, and the caller's list reference is
        // stored as is.
        this.permissions = (List<Permission>) list;
    }

    public final PackageInfo getPackageInfo() {
        return this.packageInfo;
    }

    public final String getAppLabel(PackageManager packageManager) {
        try {
            Intrinsics.checkNotNullParameter(packageManager, "packageManager");
            PackageInfo packageInfo = this.packageInfo;
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // and the label is converted from a CharSequence to a String.
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageInfo.packageName, PackageManager.GET_META_DATA)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception is rethrown unwrapped, so callers see NameNotFoundException
            // even though no throws clause declares it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original exception
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
