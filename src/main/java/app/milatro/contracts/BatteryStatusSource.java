package app.milatro.contracts;

import io.reactivex.Single;

/**
 * Charging state is returned directly, while level, temperature and voltage come wrapped in a
 * Single.
 */
public interface BatteryStatusSource {
    boolean isCharging();

    Single<Integer> getBatteryLevel();

    Single<Integer> getTemperature();

    Single<Integer> getVoltage();
}
