/*
 * Actions without data are single shared instances, so the fragment can compare them by reference.
 * ShowInterstitial and AppScanned carry data and are built new each time.
 */
package app.battery.ui.model;

import app.memory.model.InstalledAppInfo;

/**
 * What the battery scan fragment does with a new state.
 */
public abstract class BatteryScanAction {

    // The fragment hands its texts to the view model, which starts the scan.
    public static final class StartScan extends BatteryScanAction {
        public static final StartScan instance = new StartScan();
    }

    // The texts have run; the fragment shows the per-app layout, or the result when no apps were listed.
    public static final class ScanFinished extends BatteryScanAction {
        public static final ScanFinished instance = new ScanFinished();
    }

    // Every app is stopped: an interstitial if one is loaded, else the result with count.
    public static final class ShowInterstitial extends BatteryScanAction {
        /**
         * The number of apps stopped, equal to the size of the listed apps.
         */
        public final int count;

        public ShowInterstitial(int count) {
            this.count = count;
        }
    }

    // app is app number current of total.
    public static final class AppScanned extends BatteryScanAction {
        public final InstalledAppInfo app;
        /**
         * 1-based: the view model passes 1 for the first app, so current 3 of total 10 is the app
         * at list index 2.
         */
        public final int current;
        public final int total;

        public AppScanned(InstalledAppInfo app, int current, int total) {
            this.app = app;
            this.current = current;
            this.total = total;
        }
    }

    // Nothing changes on screen.
    public static final class NoOp extends BatteryScanAction {
        public static final NoOp instance = new NoOp();
    }
}
