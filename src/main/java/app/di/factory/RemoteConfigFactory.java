/*
 * Reads the current RemoteSettings fields into a map of defaults and pushes that map, together
 * with a 10-second minimum fetch interval, onto the shared FirebaseRemoteConfig instance. The
 * fields are read anew on each call to get, so a later call submits whatever RemoteSettings holds
 * at that moment. Interval values are converted from milliseconds to hours first.
 */
package app.di.factory;

import app.notify.RemoteSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configures the remote config instance with in-app defaults and settings, then returns it.
 */
public final class RemoteConfigFactory implements Provider {
    public final FirebaseModule module;

    public RemoteConfigFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A fetch made within 10 seconds of the last successful one is served from cached values
        // instead of going to the server.
        settingsBuilder.setMinimumFetchIntervalInSeconds(10L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        Intrinsics.checkNotNullExpressionValue(settings, "FirebaseRemoteConfigSett…rvalInSeconds(10).build()");
        // Each key must match the server parameter name for its default to stand in when the fetch
        // has no value for it.
        HashMap hashMap = new HashMap();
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
        // toHours truncates toward zero. A 90-minute interval of 5,400,000 ms becomes a default of
        // 1 hour, and anything under 3,600,000 ms becomes 0.
        hashMap.put("scan_interval_hours_threats", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalThreatsMillis));
        hashMap.put("scan_interval_hours_memory", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalMemoryMillis));
        hashMap.put("scan_interval_hours_cpu", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalCpuMillis));
        hashMap.put("scan_interval_hours_battery", TimeUnit.MILLISECONDS.toHours(RemoteSettings.scanIntervalBatteryMillis));
        // Both calls return Tasks that are not awaited, so the instance may be returned before the
        // defaults and settings are applied.
        remoteConfig.setDefaultsAsync(hashMap);
        remoteConfig.setConfigSettingsAsync(settings);
        return remoteConfig;
    }
}
