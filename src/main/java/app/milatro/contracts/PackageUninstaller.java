package app.milatro.contracts;

import i.c.a;
import i.c.l_2;

public interface PackageUninstaller {
    /**
     * The package is identified by its name string in both methods.
     */
    a uninstall(String str);

    l_2<Boolean> isRunning(String str);
}
