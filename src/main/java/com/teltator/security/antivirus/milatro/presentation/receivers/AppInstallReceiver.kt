/*
 * Reacts to package install and removal broadcasts by posting a notification that opens a scan
 * screen, then schedules a job keyed by that notification's id. onReceive ignores broadcasts sent
 * during an app update, injects its dependencies, and stops unless the connection state is
 * CONNECTED. For an added package it reads the label from PackageManager. For a removed package it
 * looks up the name in the stored installed-app list on an IO thread, and falls back to the
 * package name. Notification ids are the app name's hash plus 1 for installs or plus 2 for
 * removals.
 */
package com.teltator.security.antivirus.milatro.presentation.receivers

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.PersistableBundle
import app.milatro.contracts.ScanSummarySource
import app.installed.InstalledAppDao
import app.notify2.NotificationHelper
import app.prefs.PromoPrefs
import app.threat.model.ConnectionState
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltator.security.antivirus.milatro.R
import com.teltator.security.antivirus.milatro.presentation.services.NotificationDisableService
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import kotlin.reflect.KClass

class AppInstallReceiver : BroadcastReceiver() {

	@Inject
	lateinit var analytics: FirebaseAnalytics

	@Inject
	lateinit var removeAppPrefs: PromoPrefs

	@Inject
	lateinit var installedAppStorage: InstalledAppDao

	@Inject
	lateinit var internetConnectionRepository: ScanSummarySource

	@SuppressLint("CheckResult")
	override fun onReceive(context: Context, intent: Intent) {
		// EXTRA_REPLACING is true for the remove and add broadcasts sent during an app update, so
		// updates produce no notification.
		val isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
		if (isReplacing) return

		// Injection has to come before the connection check, because the lateinit fields are unset
		// until it runs.
		AndroidInjection.inject(this, context)

		// Nothing is shown unless getConnectionState() reports CONNECTED.
		if (internetConnectionRepository.getConnectionState() != ConnectionState.CONNECTED) return

		when (intent.action) {
			/*  PACKAGE_ADDED  */
			Intent.ACTION_PACKAGE_ADDED -> {
				// The data URI has the form package:<name>, so schemeSpecificPart is the package
				// name.
				val packageName = intent.data?.schemeSpecificPart
				if (packageName != null) {
					analytics.logEvent("push_impression_installapp", null)

					// Get the app name if available
					val packageManager = context.packageManager
					var appInfo: ApplicationInfo? = null
					try {
						// If the package is not found, appInfo stays null and the title uses an
						// empty name.
						appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
					} catch (e: PackageManager.NameNotFoundException) {
						// App not found
					}

					val name = if (appInfo != null) packageManager.getApplicationLabel(appInfo).toString() else ""

					// Handle the package added event
					NotificationHelper.showNotification(
						context = context,
						openUrl = "xxx://com.teltator.security.antivirus.milatro/screen/threats_scan",
						channelId = "helper",
						channelName = context.getString(R.string.helper_notification_channel_name),
						id = name.hashCode() + 1,
						iconRes = R.drawable.ic_scan_app,
						title = String.format(context.getString(R.string.title_scan_app_notification), name),
						text = context.getString(R.string.subtitle_scan_app_notification),
						logId = "installapp"
					)

					// Int addition wraps around, so a hash of Int.MAX_VALUE plus 1 gives
					// Int.MIN_VALUE; every Int is still a usable id.
					scheduleNotificationDisable(
						context = context,
						notificationId = name.hashCode() + 1
					)
				}
			}

			/*  PACKAGE_REMOVED  */
			Intent.ACTION_PACKAGE_REMOVED -> {
				// Do not show the removeapp notification if the app was removed by us.
				val defaultValue = false
				val type: KClass<*> = Boolean::class
				val isRemovedByUs: Boolean = when (type) {
					String::class -> removeAppPrefs.sharedPreferences.getString("IS_REMOVED_BY_US", (defaultValue as? String) ?: "") as Boolean
					Int::class -> removeAppPrefs.sharedPreferences.getInt("IS_REMOVED_BY_US", (defaultValue as? Int) ?: -1) as Boolean
					Boolean::class -> removeAppPrefs.sharedPreferences.getBoolean("IS_REMOVED_BY_US", false)
					Long::class -> removeAppPrefs.sharedPreferences.getLong("IS_REMOVED_BY_US", (defaultValue as? Long) ?: -1L) as Boolean
					else -> throw RuntimeException("this data type not supported")
				}
				// The flag suppresses one removal notification and is reset here, so the next
				// removal is reported.
				if (isRemovedByUs) {
					removeAppPrefs.put("IS_REMOVED_BY_US", false)
					return
				}
				val packageName = intent.data?.schemeSpecificPart

				if (packageName != null) {
					// The stored list is turned into a stream of entries and filtered to the
					// removed package; firstOrError emits the first match's name or fails when
					// nothing matches. The query runs on io, and the result arrives on the main
					// thread.
					installedAppStorage.getAll()
						.toObservable()
						.flatMapIterable { list -> list }
						.filter { it.packageName == packageName }
						.map { it.name }
						.firstOrError()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
							{ name ->
								if (name.isNotEmpty())
									showAppNotification(appName = name, context = context)

								else
									showAppNotification(packageName = packageName, context = context)

							},
							{
								// No matching entry, or a failed query, falls back to a name
								// derived from the package name.
								showAppNotification(packageName = packageName, context = context)
							}
						)
				}
			}
		}
	}

	/**
	 * The name is taken from appName first, then from the last segment of packageName, then is
	 * empty. The id is the name's hash plus 2, which keeps it apart from the install notification
	 * (hash plus 1) for the same name.
	 */
	private fun showAppNotification(appName: String? = null, packageName: String? = null, context: Context) {
		var name = appName
		analytics.logEvent("push_impression_removeapp", null)
		if (name.isNullOrEmpty() && !packageName.isNullOrEmpty()) {
			// Example: with no appName and package com.example.notes, split gives notes and
			// capitalize turns it into Notes.
			name = packageName.split('.').last()
			name = name.capitalize(Locale.getDefault())
		} else if (name.isNullOrEmpty()) {
			name = ""
		}
		// nextInt excludes its upper bound, so this is 20 to 49; it is filled into the subtitle
		// format.
		val randomJunk = Random.nextInt(20, 50)

		// Handle the package removed event
		NotificationHelper.showNotification(
			context = context,
			openUrl = "xxx://com.teltator.security.antivirus.milatro/screen/memory_scan",
			channelId = "helper",
			channelName = context.getString(R.string.helper_notification_channel_name),
			id = name.hashCode() + 2,
			iconRes = R.drawable.ic_clear_junk,
			title = String.format(context.getString(R.string.title_memory_scan_notification), name),
			text = String.format(context.getString(R.string.subtitle_memory_scan_notification), randomJunk),
			logId = "removeapp"
		)

		scheduleNotificationDisable(
			context = context,
			notificationId = name.hashCode() + 2
		)
	}

	/**
	 * Schedules NotificationDisableService to run at least one hour later on any network, passing
	 * the notification id in the extras. The job id equals the notification id, so a second call
	 * with the same id replaces the pending job.
	 */
	fun scheduleNotificationDisable(context: Context, notificationId: Int) {
		val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
		val persistableBundle = PersistableBundle()
		persistableBundle.putInt("notification_id", notificationId)

		val componentName = ComponentName(context, NotificationDisableService::class.java)
		jobScheduler.schedule(
			JobInfo.Builder(notificationId, componentName)
				.setMinimumLatency(TimeUnit.HOURS.toMillis(1))
				.setExtras(persistableBundle)
				.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
				.build()
		)
	}
}
