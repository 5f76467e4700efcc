package app.milatro.contracts;

import io.reactivex.Single;

/**
 * The overheat flag is returned directly, while the RAM figures and the process count come
 * wrapped in a Single.
 */
public interface BatteryStatusSource {
    boolean isCpuOverheated();

    Single<Integer> getTotalRamMb();

    Single<Integer> getProcessCount();

    Single<Integer> getUsedRamMb();
}
