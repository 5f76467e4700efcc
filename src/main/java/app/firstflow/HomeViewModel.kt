/*
 * Seeds the home screen's LiveData once, at construction, and never changes those values
 * afterwards. The values come from the cleanup results source, the review prefs, a remote flag and
 * the scan options store. Separately, storeReferrerData writes install referrer details to
 * Firestore under the user's unique id and then calls back. onCleared closes the referrer client's
 * connection.
 */
package app.firstflow

import androidx.lifecycle.MutableLiveData
import app.ads.util.getLocalIpAddress
import app.milatro.contracts.CleanupResultsSource
import app.milatro.contracts.ScanOptionsStore
import app.firstflow.di.FirstFlowComponent
import app.firstflow.di.FirstFlowScope
import app.notify.RemoteSettings
import app.prefs.ReviewPrefs
import app.prefs.UserPrefs
import app.threat.model.BatteryLevel
import app.threat.model.ToggleState
import app.threat.model.cleanup.CleanupCategory
import app.ui.base.BaseViewModel
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Home screen state: four cleanup categories, the device health level, the review prompt flag
 * and scan options, all seeded once in init.
 */
class HomeViewModel(
    val homeRepository: CleanupResultsSource,
    val reviewPrefs: ReviewPrefs,
    @JvmField val userPrefs: UserPrefs,
    @JvmField val referrerClient: InstallReferrerClient,
    val db: FirebaseFirestore,
    val analytics: FirebaseAnalytics,
    val serviceSettingsRepository: ScanOptionsStore
) : BaseViewModel<FirstFlowScope, FirstFlowComponent, Any>() {

    val threatsState = MutableLiveData<CleanupCategory>()
    val memoryState = MutableLiveData<CleanupCategory>()
    val cpuState = MutableLiveData<CleanupCategory>()

    val batteryState = MutableLiveData<CleanupCategory>()

    val deviceHealthState = MutableLiveData<BatteryLevel>()

    /**
     * Starts false so observers have a value before init runs its check, and nothing here ever
     * sets it back to false.
     */
    val reviewShown = MutableLiveData<Boolean>(false)

    val settingsState = MutableLiveData<ToggleState>()

    init {
        val threats = homeRepository.getThreatsState()
        val memory = homeRepository.getMemoryState()
        val cpu = homeRepository.getCpuState()
        val battery = homeRepository.getBatteryState()

        // postValue queues each value for the main thread, so observers receive these values after
        // construction finishes, not inside init.
        threatsState.postValue(threats)
        memoryState.postValue(memory)
        cpuState.postValue(cpu)
        batteryState.postValue(battery)
        deviceHealthState.postValue(homeRepository.getDeviceHealth())

        // Only HomeItemLoaded counts as loaded, so three loaded categories and one in any other
        // state keep the prompt hidden.
        val threatsLoaded = threats is CleanupCategory.HomeItemLoaded
        val memoryLoaded = memory is CleanupCategory.HomeItemLoaded
        val cpuLoaded = cpu is CleanupCategory.HomeItemLoaded
        val batteryLoaded = battery is CleanupCategory.HomeItemLoaded
        // This key is only read here, and a missing key counts as the dialog not yet shown.
        val reviewDialogShown = reviewPrefs.preferences.getBoolean("REVIEW_DIALOG_SHOWED", false)
        val rateAlertEnabled = RemoteSettings.rateAlertEnabled

        if (
            threatsLoaded && memoryLoaded && cpuLoaded && batteryLoaded && !reviewDialogShown && rateAlertEnabled
        ) {
            reviewShown.postValue(true)
        }

        settingsState.postValue(serviceSettingsRepository.getServiceState())

    }


    /**
     * The document is named by the user's unique id, and set overwrites the whole document, so a
     * second call for the same user and table replaces the earlier record. onComplete runs on the
     * main thread and only after a successful write; a failed write never calls it.
     */
    fun storeReferrerData(
        tableName: String,
        referrerDetails: ReferrerDetails,
        onComplete: () -> Unit
    ) {
        val referrerUrl = referrerDetails.installReferrer
        val referrerClickTime = referrerDetails.referrerClickTimestampServerSeconds
        val appInstallTime = referrerDetails.installBeginTimestampServerSeconds
        // Firestore replaces this placeholder with the server's own time when the write lands, not
        // with the device clock.
        val createdTime = FieldValue.serverTimestamp()
        val uniqueUserId = userPrefs.getUserUniqueId()
        val ip = getLocalIpAddress()

        val docRef = db.collection(tableName).document(uniqueUserId)

        val installData = hashMapOf<String, Any?>().apply {
            put("referrerUrl", referrerUrl)
            put("referrerClickTimeServer", referrerClickTime)
            put("appInstallTimeServer", appInstallTime)
            put("createdTime", createdTime)
            // docRef.id is the same unique id that names the document.
            put("user_id", docRef.id)
            put("ip", ip)
        }

        docRef.set(installData)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener<Void> {
                onComplete()
            })
    }

    public override fun onCleared() {
        referrerClient.endConnection()
    }

}
