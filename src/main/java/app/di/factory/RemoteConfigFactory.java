package app.di.factory;

import android.util.Log;

import app.notify.RemoteSettings;

import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configures the "firebase" remote config instance with in-app defaults and settings, then returns
 * it.
 */
public final class RemoteConfigFactory implements j.a.a {
    public final FirebaseModule module;

    public RemoteConfigFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        c.e.d.c_2 app = c.e.d.c_2.b();
        app.a();
        c.e.d.c0.g_2 remoteConfig = app.d_4.a(c.e.d.c0.p.class).b("firebase");
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        c.e.d.c0.l_2.b settingsBuilder = new c.e.d.c0.l_2.b();
        settingsBuilder.a(10L);
        c.e.d.c0.l_2 settings = new c.e.d.c0.l_2(settingsBuilder, null);
        Intrinsics.checkNotNullExpressionValue(settings, "FirebaseRemoteConfigSett…rvalInSeconds(10).build()");
        HashMap hashMap = new HashMap();
        // Defaults are read from RemoteSettings each time get runs, so later changes there apply
        // on the next call.
        hashMap.put("admob_enabled", RemoteSettings.admobEnabled);
        hashMap.put("rate_alert_enabled", RemoteSettings.rateAlertEnabled);
        // The values RemoteConfigListener copies get their in-app defaults too, so a key the fetch
        // does not bring keeps the RemoteSettings value (scan intervals in hours, as fetched).
        hashMap.put("push_everyday_start_delay_after_first_flow_complete_hours", RemoteSettings.pushEverydayStartDelayAfterFirstFlowHours);
        hashMap.put("push_everyday_start_delay_hours", RemoteSettings.pushEverydayStartDelayHours);
        hashMap.put("push_everyday_show_delay_sec", RemoteSettings.pushEverydayShowDelaySec);
        hashMap.put("push_on_event_lowcharge_period_mins", RemoteSettings.pushOnEventLowChargePeriodMins);
        hashMap.put("push_on_event_lowcharge_percent", RemoteSettings.pushOnEventLowChargePercent);
        hashMap.put("push_on_event_show_delay_sec", RemoteSettings.pushOnEventShowDelaySec);
        hashMap.put("push_on_event_charging_period_mins", RemoteSettings.pushOnEventChargingPeriodMins);
        hashMap.put("scan_interval_hours_threats", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalThreatsMillis));
        hashMap.put("scan_interval_hours_memory", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalMemoryMillis));
        hashMap.put("scan_interval_hours_cpu", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalCpuMillis));
        hashMap.put("scan_interval_hours_battery", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalBatteryMillis));
        HashMap hashMap2 = new HashMap();
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            Object value = next.getValue();
            // byte[] values are decoded with the platform default charset and all others go
            // through toString, so a null value throws NullPointerException.
            if (value instanceof byte[]) {
                hashMap2.put(next.getKey(), new String((byte[]) value));
            } else {
                hashMap2.put(next.getKey(), value.toString());
            }
        }
        c.e.d.c0.r.f_2 defaultsContainer = null;
        try {
            Date date = c.e.d.c0.r.f_2.f;
            new JSONObject();
            Date defaultsTimestamp = c.e.d.c0.r.f_2.f;
            JSONArray experiments = new JSONArray();
            JSONObject personalization = new JSONObject();
            JSONObject defaults = new JSONObject(hashMap2);
            defaultsContainer = new c.e.d.c0.r.f_2(defaults, defaultsTimestamp, experiments, personalization);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        // defaults are only stored when the container could be built
        if (defaultsContainer != null) {
            remoteConfig.e.c(defaultsContainer).onSuccessTask(c.e.d.c0.f_2.a_4);
        }
        Tasks.call(remoteConfig.b, new c.e.d.c0.e_2(remoteConfig, settings));
        return remoteConfig;
    }
}
