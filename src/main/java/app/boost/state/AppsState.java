/*
 * Models the loading state of an installed-app list as an abstract base with two kinds: the
 * Loading object and AllInstalledAppsLoaded, which holds the list. Subclasses call the constructor
 * taking a DefaultConstructorMarker with null, and the marker is ignored.
 */
package app.boost.state;

import app.memory.model.InstalledAppInfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppsState {

    public AppsState() {
    }

    public static final class AllInstalledAppsLoaded extends AppsState {
        public final List<InstalledAppInfo> apps;

        /**
         * A null list is rejected by checkNotNullParameter, so every instance built here holds a
         * non-null list.
         */
        public AllInstalledAppsLoaded(List<? extends InstalledAppInfo> apps) {
            super(null);
            Intrinsics.checkNotNullParameter(apps, "apps");
            this.apps = (List<InstalledAppInfo>) apps;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof AllInstalledAppsLoaded) && Intrinsics.areEqual(this.apps, ((AllInstalledAppsLoaded) obj).apps)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            List<InstalledAppInfo> list = this.apps;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder("AllInstalledAppsLoaded(apps=");
            builder.append(this.apps);
            return builder.toString() + ")";
        }
    }

    public static final class Loading extends AppsState {
        /**
         * Loading does not override equals. instance and INSTANCE are the same object, so
         * comparisons are by identity.
         */
        public static final Loading instance = new Loading();
        public static final Loading INSTANCE = instance;

        public Loading() {
            super(null);
        }
    }

    public AppsState(DefaultConstructorMarker marker) {
    }
}
