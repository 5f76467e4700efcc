// Stands for the setConfigSettingsAsync task body of FirebaseRemoteConfig: stores the settings on the config.
package c.e.d.c0;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    private final g_2 remoteConfig;
    private final l_2 settings;

    public e_2(g_2 remoteConfig, l_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
