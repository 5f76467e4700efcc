/*
 * Reads the install referrer for this install and writes it to a Firestore document, along with
 * the device's local IP and the user's unique id. doWork opens an InstallReferrerClient connection
 * and returns success at once; the real work happens later in the listener callbacks. The setup
 * callback first checks a saved flag in UserPrefs. On OK it builds a map and sets it on the
 * first_open document keyed by the unique id, passing the outcome to listener classes that are
 * given this worker. A disconnect re-enqueues this worker through WorkManager with a delay, and
 * WorkerFactory builds instances from injected providers.
 */
package com.teltator.security.antivirus.milatro.data.local.workers

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.util.getLocalIpAddress
import app.firebase.user.FirebaseUserFailureListener
import app.firebase.user.FirebaseUserSuccessListener
import app.notify2.WorkerCreator
import app.prefs.UserPrefs
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * Worker that saves the install referrer data of the user to Firestore.
 */
class FirebaseWorker(
	context: Context,
	workerParams: WorkerParameters,
	private val db: FirebaseFirestore,
	private val referrerClient: InstallReferrerClient,
	@JvmField val userPrefs: UserPrefs
) : Worker(context, workerParams) {

	/**
	 * Work request that runs this worker again after an initial delay of 15 minutes.
	 */
	@JvmField val workRequestProvider: Lazy<OneTimeWorkRequest> = lazy {
		// The request is built lazily and is only read in the disconnect callback, so a run that
		// never disconnects never builds it.
		OneTimeWorkRequest.Builder(FirebaseWorker::class.java)
			.setInitialDelay(15, TimeUnit.MINUTES)
			.build()
	}

	override fun doWork(): Result {
		// startConnection is asynchronous, so the listener runs after doWork has returned and the
		// Result below does not show whether anything was written.
		referrerClient.startConnection(object: InstallReferrerStateListener {
			override fun onInstallReferrerServiceDisconnected() {
				Log.d("LOG_DEBUG", "onInstallReferrerServiceDisconnected")

				// Enqueues a new one-time run of this worker class rather than reconnecting this
				// instance.
				WorkManager.getInstance(applicationContext).enqueue(workRequestProvider.value)
			}

			/**
			 * It get's Called when the Install Referrer API service has finished and has provided the
			 * response to the request.
			 */
			override fun onInstallReferrerSetupFinished(responseCode: Int) {
				// Typed preference lookup; only the Boolean branch applies here
				val defaultValue = false
				val type: KClass<*> = Boolean::class
				val isDataSaved: Boolean = when (type) {
					String::class -> userPrefs.sharedPreferences.getString("FIREBASE_USER_DATA_SAVED", (defaultValue as? String) ?: "") as Boolean
					Int::class -> userPrefs.sharedPreferences.getInt("FIREBASE_USER_DATA_SAVED", (defaultValue as? Int) ?: -1) as Boolean
					Boolean::class -> userPrefs.sharedPreferences.getBoolean("FIREBASE_USER_DATA_SAVED", false)
					Long::class -> userPrefs.sharedPreferences.getLong("FIREBASE_USER_DATA_SAVED", (defaultValue as? Long) ?: -1L) as Boolean
					else -> throw RuntimeException("this data type not supported")
				}
				// A true flag means this install was already handled, so the callback stops before
				// reading the referrer response.
				if (isDataSaved) return
				when (responseCode) {
					InstallReferrerClient.InstallReferrerResponse.OK -> {
						// Connection established
						val response: ReferrerDetails = referrerClient.installReferrer

						val referrerUrl: String = response.getInstallReferrer()
						// Both timestamps come from the referrer API in seconds and are stored
						// unchanged.
						val referrerClickTimeServer: Long = response.getReferrerClickTimestampServerSeconds()
						val appInstallTimeServer: Long = response.getInstallBeginTimestampServerSeconds()

						val localIp = getLocalIpAddress()

						val uniqueID = userPrefs.getUserUniqueId()

						val data = HashMap<String, Any?>()
						// Keying the document by the stored unique id means a repeat write
						// replaces the same document, and user_id read back from docRef equals
						// that key.
						val docRef = db.collection("first_open").document(uniqueID)
						data["user_id"] = docRef.id
						data["appInstallTimeServer"] = appInstallTimeServer
						data["referrerClickTimeServer"] = referrerClickTimeServer
						data["referrerUrl"] = referrerUrl
						// Firestore replaces this placeholder with the server's time on write, so
						// createdTime does not depend on the device clock.
						data["createdTime"] = FieldValue.serverTimestamp()
						data["ip"] = localIp

						docRef
							.set(data)
							.addOnSuccessListener(FirebaseUserSuccessListener<Void>(this@FirebaseWorker))
							.addOnFailureListener(FirebaseUserFailureListener(this@FirebaseWorker))
					}

					InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
						// Devices without referrer support are marked as saved, so later runs stop
						// at the flag check.
						userPrefs.put("FIREBASE_USER_DATA_SAVED", true)
					}

					// Nothing is stored and the flag stays false, so a later run can try again.
					InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
						// Connection could not be established
					}
				}
			}
		})
		return Result.success()
	}

	override fun onStopped() {
		// Ends the referrer connection when WorkManager stops this worker, before the base class
		// handles the stop.
		referrerClient.endConnection()
		super.onStopped()
	}

	class WorkerFactory(
		private val db: Provider<FirebaseFirestore>,
		private val referrerClient: Provider<out InstallReferrerClient>,
		private val userPrefs: Provider<UserPrefs>
	) : WorkerCreator<ListenableWorker> {
		/**
		 * Each call pulls dependencies from the providers, so each worker gets whatever instances
		 * the providers return at that moment.
		 */
		override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
			return FirebaseWorker(
				context = context,
				workerParams = params,
				db = db.get(),
				referrerClient = referrerClient.get(),
				userPrefs = userPrefs.get()
			)
		}
	}
}
