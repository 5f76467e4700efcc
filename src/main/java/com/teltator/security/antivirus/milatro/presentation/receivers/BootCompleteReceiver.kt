/*
 * Restarts the foreground service after the device boots, but only when the stored service setting
 * is on.
 */
package com.teltator.security.antivirus.milatro.presentation.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.prefs.ServicePrefs
import com.teltator.security.antivirus.milatro.presentation.services.MainService
import dagger.android.AndroidInjection
import javax.inject.Inject

class BootCompleteReceiver : BroadcastReceiver() {

	@Inject
	lateinit var servicePrefs: ServicePrefs

	override fun onReceive(context: Context, intent: Intent) {
		// Any other action returns before injection, so stray broadcasts never build the
		// receiver's dependencies.
		if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

		AndroidInjection.inject(this, context)

		// After a reboot the service comes back only while the setting is on.
		if (servicePrefs.isServiceEnabled()) {
			// startForegroundService obliges the service to call startForeground promptly, which
			// MainService does first thing in onStartCommand.
			ContextCompat.startForegroundService(context, Intent(context, MainService::class.java))
		}
	}
}
