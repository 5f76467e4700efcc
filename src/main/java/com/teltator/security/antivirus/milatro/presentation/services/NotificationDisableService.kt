/*
 * Removes a notification when its scheduled job runs, taking the notification id from the job's
 * extras.
 */
package com.teltator.security.antivirus.milatro.presentation.services

import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context

/**
 * The job AppInstallReceiver schedules for each of its notifications: it takes the notification
 * named by the "notification_id" extra away.
 */
class NotificationDisableService : JobService() {

	override fun onStartJob(params: JobParameters): Boolean {
		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// If the extra is missing, getInt reads 0, so notification 0 is the one cancelled.
		notificationManager.cancel(params.extras.getInt("notification_id"))
		// The work is done here, so the job is finished.
		return false
	}

	/**
	 * Returning false means the job is not rescheduled when it is stopped early, as nothing is
	 * left to redo.
	 */
	override fun onStopJob(params: JobParameters): Boolean = false
}
