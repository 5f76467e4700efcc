// Stands for Remote Config's ConfigContainer: the config values with their fetch time; f = the fetch time of defaults.
package c.e.d.c0.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class f_2 {
    public static final Date f = new Date(0L);

    private final JSONObject configs;

    // Declares JSONException as the SDK's constructor does; experiments and personalization are not kept.
    public f_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        this.configs = configs;
    }

    public JSONObject getConfigs() {
        return configs;
    }
}
