/*
 * Closed set of view states that AppScanViewModel posts. Idle and Finished are singletons without
 * an equals override, so they compare by reference. ProgressUpdated and ScanApp carry a value and
 * compare by it. Every subclass calls the marker constructor with null.
 */
package app.scan.apps.state;

import app.memory.model.InstalledAppInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanEvent {

    public static final class Finished extends ScanEvent {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super(null);
        }
    }

    public static final class Idle extends ScanEvent {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class ProgressUpdated extends ScanEvent {
        public final int progress;

        public ProgressUpdated(int progress) {
            super(null);
            this.progress = progress;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal when obj is a ProgressUpdated with the same progress. For example,
                // ProgressUpdated(40) equals another ProgressUpdated(40) but not
                // ProgressUpdated(41).
                if (!(obj instanceof ProgressUpdated) || this.progress != ((ProgressUpdated) obj).progress) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The percentage itself is the hash, which matches equals comparing only progress.
            return this.progress;
        }

        @Override
        public String toString() {
            return "ProgressUpdated(progress=" + this.progress + ")";
        }
    }

    public static final class ScanApp extends ScanEvent {
        public final InstalledAppInfo app;

        public ScanApp(InstalledAppInfo installedAppInfo) {
            super(null);
            // A null app throws here, before the field is assigned.
            Intrinsics.checkNotNullParameter(installedAppInfo, "app");
            this.app = installedAppInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ScanApp) || !Intrinsics.areEqual(this.app, ((ScanApp) obj).app)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            InstalledAppInfo installedAppInfo = this.app;
            // Returns 0 for a null app. Otherwise it uses the app's own hashCode, in line with
            // equals comparing app.
            if (installedAppInfo != null) {
                return installedAppInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ScanApp(app=");
            builder.append(this.app);
            builder.append(")");
            return builder.toString();
        }
    }

    public ScanEvent() {
    }

    /**
     * The marker argument is ignored. It only lets subclasses call super(null).
     */
    public ScanEvent(DefaultConstructorMarker marker) {
        this();
    }
}
