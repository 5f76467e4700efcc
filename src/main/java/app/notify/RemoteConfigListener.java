/*
 * Applies remote config results to the static RemoteSettings fields when a Firebase Task<Boolean>
 * completes. The App supplies the FirebaseRemoteConfig instance, which must be set before
 * completion. A failed task changes nothing, so RemoteSettings keeps its earlier values.
 */
package app.notify;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teltator.security.antivirus.milatro.App;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigListener<TResult> implements OnCompleteListener<Boolean> {
    public final App app;

    public RemoteConfigListener(App app) {
        this.app = app;
    }

    // Copies the fetched remote config values into RemoteSettings once the task has succeeded.
    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            App app = this.app;
            FirebaseRemoteConfig remoteConfig = app.firebaseRemoteConfig;
            // The config object is read from App before anything is copied. If it was never
            // assigned, the Kotlin helper throws UninitializedPropertyAccessException, and the
            // statement after it is never reached.
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                throw null;
            }
            Objects.requireNonNull(app);
            // getBoolean and getLong fall back to any in-app defaults and then to false or 0 when
            // a key has no value. A missing key therefore still overwrites the RemoteSettings
            // initializer.
            RemoteSettings.admobEnabled = remoteConfig.getBoolean("admob_enabled");
            RemoteSettings.rateAlertEnabled = remoteConfig.getBoolean("rate_alert_enabled");
            // Delays, periods and the percent are stored exactly as fetched, in the unit their key
            // names. Only the four scan intervals below are converted.
            RemoteSettings.pushEverydayStartDelayAfterFirstFlowHours = remoteConfig.getLong("push_everyday_start_delay_after_first_flow_complete_hours");
            RemoteSettings.pushEverydayStartDelayHours = remoteConfig.getLong("push_everyday_start_delay_hours");
            RemoteSettings.pushEverydayShowDelaySec = remoteConfig.getLong("push_everyday_show_delay_sec");
            RemoteSettings.pushOnEventLowChargePeriodMins = remoteConfig.getLong("push_on_event_lowcharge_period_mins");
            RemoteSettings.pushOnEventLowChargePercent = remoteConfig.getLong("push_on_event_lowcharge_percent");
            RemoteSettings.pushOnEventShowDelaySec = remoteConfig.getLong("push_on_event_show_delay_sec");
            RemoteSettings.pushOnEventChargingPeriodMins = remoteConfig.getLong("push_on_event_charging_period_mins");
            remoteConfig.getLong("push_on_event_wifi_period_mins");
            // Hours become milliseconds, so 96 gives 345,600,000 ms. TimeUnit saturates at the
            // long limits instead of overflowing.
            RemoteSettings.scanIntervalThreatsMillis = TimeUnit.HOURS.toMillis(remoteConfig.getLong("scan_interval_hours_threats"));
            RemoteSettings.scanIntervalMemoryMillis = TimeUnit.HOURS.toMillis(remoteConfig.getLong("scan_interval_hours_memory"));
            RemoteSettings.scanIntervalCpuMillis = TimeUnit.HOURS.toMillis(remoteConfig.getLong("scan_interval_hours_cpu"));
            RemoteSettings.scanIntervalBatteryMillis = TimeUnit.HOURS.toMillis(remoteConfig.getLong("scan_interval_hours_battery"));
            // The key strings, not the field names, are what the remote side must match.
            RemoteSettings.pushOnEventSplashInterstitialEnabled = remoteConfig.getBoolean("push_on_event_splash_interestial_enabled");
            RemoteSettings.pushEverydaySplashInterstitialEnabled = remoteConfig.getBoolean("push_everyday_splash_interestial_enabled");
        }
    }
}
