package app.milatro.contracts;

import app.threat.model.Threat;

import i.c.a;
import i.c.l_2;

import java.util.List;

public interface ProcessManager {
    a killProcesses(List<Threat> list);

    void refresh();

    /**
     * Killing takes the threat list that getRunningProcesses yields.
     */
    l_2<List<Threat>> getRunningProcesses();

    // The threats result screen stamps the finished scan as clearThreats.
    default void clearThreats() {
        refresh();
    }
}
