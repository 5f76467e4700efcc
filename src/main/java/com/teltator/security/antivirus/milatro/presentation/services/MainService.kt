/*
 * Registers four receivers when the service is created and removes them when it is destroyed, so
 * they live exactly as long as the service. It also schedules an inexact hourly broadcast aimed at
 * the daily push receiver and cancels it in onDestroy with an equal PendingIntent. Every start
 * command first promotes the service to the foreground with its low-importance notification. After
 * that the service either stays sticky or, when the stop extra is set, leaves the foreground and
 * stops itself.
 */
package com.teltator.security.antivirus.milatro.presentation.services

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.notification.receiver.EverydayPushReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltator.security.antivirus.milatro.R
import com.teltator.security.antivirus.milatro.presentation.receivers.AppInstallReceiver
import com.teltator.security.antivirus.milatro.presentation.receivers.BatteryReceiver
import com.teltator.security.antivirus.milatro.presentation.receivers.WifiReceiver
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Foreground service that keeps the event receivers registered while the service setting is on.
 * An intent with STOP_COMMAND = true stops it; stopping unregisters the receivers.
 */
class MainService : Service() {

	@Inject
	lateinit var batteryReceiver: BatteryReceiver

	@Inject
	lateinit var appInstallReceiver: AppInstallReceiver

	@Inject
	lateinit var wifiReceiver: WifiReceiver

	@Inject
	lateinit var everydayPushReceiver: EverydayPushReceiver

	@Inject
	lateinit var analytics: FirebaseAnalytics

	override fun onCreate() {
		AndroidInjection.inject(this)
		super.onCreate()

		val batteryFilter = IntentFilter(Intent.ACTION_POWER_CONNECTED)
		batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
		batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY)
		// BATTERY_CHANGED reaches only receivers registered at runtime.
		batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
		registerReceiver(batteryReceiver, batteryFilter)

		val packageFilter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
		// Package broadcasts carry a package: URI, and a filter without this scheme would match
		// none of them.
		packageFilter.addDataScheme("package")
		registerReceiver(appInstallReceiver, packageFilter)

		// The wifi receiver hears only supplicant connection changes.
		registerReceiver(wifiReceiver, IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION))

		// The daily push receiver is alarm-driven: an hourly alarm sends it the check, and its own
		// gates keep it to one push a day.
		val pushFilter = IntentFilter(EVERYDAY_PUSH_ACTION)
		// Android 13 added the export flag. RECEIVER_NOT_EXPORTED limits the receiver to
		// broadcasts from this app, which the alarm's intent is, because it is bound to this
		// package.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(everydayPushReceiver, pushFilter, Context.RECEIVER_NOT_EXPORTED)
		} else {
			registerReceiver(everydayPushReceiver, pushFilter)
		}
		val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
		// RTC does not wake a sleeping device, and the first trigger time is now, so a check comes
		// soon after every service creation.
		alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(),
			AlarmManager.INTERVAL_HOUR, everydayPushIntent())
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Every start comes through startForegroundService, a stop too, so the service goes to the
		// foreground before anything else.
		startForeground(NOTIFICATION_ID, buildNotification())
		// A null intent, as delivered on a sticky restart, counts as a normal start.
		if (intent?.getBooleanExtra("STOP_COMMAND", false) == true) {
			stopForeground(true)
			stopSelf()
			// NOT_STICKY keeps the system from re-creating a service that was asked to stop.
			return START_NOT_STICKY
		}
		// STICKY lets the system re-create the service after killing it, and that re-delivered
		// start arrives with a null intent.
		return START_STICKY
	}

	override fun onDestroy() {
		(getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(everydayPushIntent())
		unregisterReceiver(batteryReceiver)
		unregisterReceiver(appInstallReceiver)
		unregisterReceiver(wifiReceiver)
		unregisterReceiver(everydayPushReceiver)
		super.onDestroy()
	}

	override fun onBind(intent: Intent?): IBinder? = null

	/**
	 * Request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent to both the scheduling
	 * call and the cancelling call, and setPackage keeps the broadcast inside this app.
	 */
	private fun everydayPushIntent(): PendingIntent =
		PendingIntent.getBroadcast(this, 0, Intent(EVERYDAY_PUSH_ACTION).setPackage(packageName),
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

	private fun buildNotification() = run {
		val channelName = getString(R.string.protection_service)
		// Notification channels exist only from Android O; creating one that already exists only
		// updates its name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(
				NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW))
		}
		// An ongoing notification cannot be swiped away while the service runs.
		NotificationCompat.Builder(this, CHANNEL_ID)
			.setSmallIcon(R.drawable.ic_threats)
			.setContentTitle(channelName)
			.setOngoing(true)
			.build()
	}

	companion object {
		/**
		 * Every start reuses this id, so one notification is updated instead of new ones stacking
		 * up.
		 */
		const val NOTIFICATION_ID = 1
		const val CHANNEL_ID = "service"
		const val EVERYDAY_PUSH_ACTION = "com.teltator.security.antivirus.milatro.EVERYDAY_PUSH"
	}
}
