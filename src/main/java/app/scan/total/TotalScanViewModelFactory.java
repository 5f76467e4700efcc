/*
 * Provider that returns a new TotalScanViewModel on each get() call; the view model has no
 * dependencies.
 */
package app.scan.total;

import javax.inject.Provider;

public final class TotalScanViewModelFactory implements Provider {

    public static final class InstanceHolder {
        public static final TotalScanViewModelFactory INSTANCE = new TotalScanViewModelFactory();
    }

    @Override
    public Object get() {
        return new TotalScanViewModel();
    }
}
