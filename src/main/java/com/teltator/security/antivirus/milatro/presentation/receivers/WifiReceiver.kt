/*
 * When the Wi-Fi supplicant connects while getConnectionState() reports CONNECTED, the receiver
 * reads the current SSID. It asks the injected PackageUninstaller whether that SSID is saved. The
 * Boolean answer reaches a WifiNotificationConsumer, built from this receiver, the context and the
 * SSID, on the main thread. A supplicant disconnect cancels notification 103, and other actions
 * are ignored.
 */
package com.teltator.security.antivirus.milatro.presentation.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import app.milatro.contracts.PackageUninstaller
import app.milatro.contracts.ScanSummarySource
import app.threat.model.ConnectionState
import app.notification.receiver.WifiNotificationConsumer
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WifiReceiver : BroadcastReceiver() {

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var internetConnectionRepository: ScanSummarySource

    @Inject
    lateinit var wifiDataRepository: PackageUninstaller

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        // Every Wi-Fi action is ignored unless getConnectionState() reports CONNECTED.
        if (internetConnectionRepository.getConnectionState() == ConnectionState.CONNECTED) {
            when (intent.action) {
                WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION -> {
                    // A missing extra reads as false, so the broadcast is treated as a disconnect
                    // and cancels 103.
                    val state = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false)

                    if (state) {
                        val wifiManager = context.applicationContext
                            .getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val info = wifiManager.connectionInfo
                        // This is the SSID string exactly as WifiManager returns it, with any
                        // surrounding quotes left in place.
                        val ssid = info.ssid

                        // The lookup runs on the IO scheduler and its result is delivered on the
                        // main thread. The returned Disposable is not kept.
                        wifiDataRepository.isSsidSaved(ssid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(WifiNotificationConsumer<Boolean>(this, context, ssid))
                    } else {
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Cancelling when nothing is shown under 103 has no effect.
                        notificationManager.cancel(103)
                    }
                }
            }
        }
    }
}
