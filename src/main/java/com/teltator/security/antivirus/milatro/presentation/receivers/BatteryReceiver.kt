/*
 * Turns power and battery broadcasts into notifications, but only while getConnectionState()
 * reports CONNECTED. Plugging in shows notification 101 and unplugging cancels it. A
 * battery-changed broadcast at the remote low-charge level shows 102, and battery okay cancels it.
 * Each show is rate-limited by a timestamp kept in TimePrefs under its own key. The impression is
 * logged and the timestamp written only after the notification is shown.
 */
package com.teltator.security.antivirus.milatro.presentation.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.notify.RemoteSettings
import app.prefs.TimePrefs
import app.milatro.contracts.ScanSummarySource
import app.threat.model.ConnectionState
import app.notify2.NotificationHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltator.security.antivirus.milatro.R
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BatteryReceiver : BroadcastReceiver() {

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var internetConnectionRepository: ScanSummarySource

    @Inject
    lateinit var timePrefs: TimePrefs


    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to come first, because every lateinit field read below throws until it is
        // set.
        AndroidInjection.inject(this, context)

        // Nothing below runs unless getConnectionState() reports CONNECTED, so in any other state
        // no notification is shown or cancelled.
        if (internetConnectionRepository.getConnectionState() == ConnectionState.CONNECTED) {
            when (intent.action) {
                Intent.ACTION_POWER_CONNECTED -> {
                    // A null here means no charging push was ever recorded, which lets the first
                    // one through at once.
                    val pushTime = timePrefs.getLongPref("CHARGING_PUSH_TIME")

                    // toMinutes truncates, so with a 60-minute period, a push 59m59s ago counts as
                    // 59 and is skipped, while one at exactly 60 minutes shows again.
                    if (pushTime == null || TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - pushTime)
                        >= RemoteSettings.pushOnEventChargingPeriodMins) {
                        // Id 101 is the one the POWER_DISCONNECTED branch cancels, so unplugging
                        // removes this notification.
                        NotificationHelper.showNotification(
                            context = context,
                            openUrl = "xxx://com.teltator.security.antivirus.milatro/screen/battery_scan",
                            channelId = "helper",
                            channelName = context.getString(R.string.helper_notification_channel_name),
                            id = 101,
                            iconRes = R.drawable.ic_smart_charge,
                            title = context.getString(R.string.title_charge_notification),
                            text = context.getString(R.string.subtitle_charge_notification),
                            logId = "charge"
                        )

                        analytics.logEvent("push_impression_charge", null)
                        // The time is stored only when a notification is actually shown, so
                        // skipped broadcasts do not restart the period.
                        timePrefs.put("CHARGING_PUSH_TIME", System.currentTimeMillis())
                    }
                }
                Intent.ACTION_POWER_DISCONNECTED -> {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Cancelling an id that is not currently shown has no effect, so this is
                    // harmless when no charging push was made.
                    notificationManager.cancel(101)
                }
                Intent.ACTION_BATTERY_OKAY -> {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // 102 is the low-charge notification's id, so it is removed once the battery
                    // is reported okay again.
                    notificationManager.cancel(102)
                }
                Intent.ACTION_BATTERY_CHANGED -> {
                    // Both extras default to -1 when absent, and a -1 status counts as neither
                    // discharging nor not charging.
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                    val isNotCharging = status == BatteryManager.BATTERY_STATUS_DISCHARGING ||
                        status == BatteryManager.BATTERY_STATUS_NOT_CHARGING
                    val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                    // EXTRA_PLUGGED is 0 when running on battery; a missing extra reads as -1 and
                    // so counts as plugged in, which blocks the push.
                    val isUnplugged = chargePlug == 0
                    // The level must equal the threshold exactly, so with a threshold of 15 a
                    // broadcast reporting 14 or 16 does nothing.
                    if (level == RemoteSettings.pushOnEventLowChargePercent.toInt() && isUnplugged && isNotCharging) {
                        val pushTime = timePrefs.getLongPref("LOW_CHARGE_PUSH_TIME")

                        if (pushTime == null || TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - pushTime)
                            >= RemoteSettings.pushOnEventLowChargePeriodMins) {
                            NotificationHelper.showNotification(
                                context = context,
                                openUrl = "xxx://com.teltator.security.antivirus.milatro/screen/battery_scan",
                                channelId = "helper",
                                channelName = context.getString(R.string.helper_notification_channel_name),
                                id = 102,
                                iconRes = R.drawable.ic_low_battery,
                                title = context.getString(R.string.title_battery_low_notification),
                                text = context.getString(R.string.subtitle_battery_low_notification),
                                logId = "lowcharge"
                            )

                            analytics.logEvent("push_impression_lowcharge", null)
                            // This key is separate from the charging key, so the two periods run
                            // independently of each other.
                            timePrefs.put("LOW_CHARGE_PUSH_TIME", System.currentTimeMillis())
                        }
                    }
                }
            }
        }
    }
}
