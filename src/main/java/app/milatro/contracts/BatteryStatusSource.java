package app.milatro.contracts;

import i.c.l_2;

/**
 * Charging state is returned directly, while level, temperature and voltage come wrapped in l_2.
 */
public interface BatteryStatusSource {
    boolean isCharging();

    l_2<Integer> getBatteryLevel();

    l_2<Integer> getTemperature();

    l_2<Integer> getVoltage();
}
