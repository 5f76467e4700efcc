/*
 * Reports whether the device has a network connection, using the capabilities API on Android M and
 * later and the older NetworkInfo API below it. Both branches reduce the answer to CONNECTED or
 * DISCONNECTED.
 */
package app.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import app.milatro.contracts.ScanSummarySource
import app.threat.model.ConnectionState

class NetworkStateProvider(private val context: Context)
    : ScanSummarySource{

    override fun getConnectionState(): ConnectionState {
        val connected = ConnectionState.CONNECTED
        val disconnected = ConnectionState.DISCONNECTED
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork and getNetworkCapabilities need API 23, hence the version check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = cm.activeNetwork
            nw.let {
                val connection = cm.getNetworkCapabilities(nw)
                // A null capabilities result counts as disconnected; Wi-Fi, cellular, Ethernet or
                // Bluetooth transport counts as connected, and any other transport alone counts as
                // disconnected.
                if (connection != null && (
                            connection.hasTransport(TRANSPORT_WIFI)
                                    || connection.hasTransport(TRANSPORT_CELLULAR)
                                    || connection.hasTransport(TRANSPORT_ETHERNET)
                                    || connection.hasTransport(TRANSPORT_BLUETOOTH)
                            )
                ) {
                    connected
                } else {
                    disconnected
                }
            }
        } else {
            val ni = cm.activeNetworkInfo
            ni.let {
                // Below M, a null active network or one that is not yet connected gives
                // DISCONNECTED.
                if (ni != null && ni.isConnected) {
                    connected
                } else {
                    disconnected
                }
            }
        }
    }
}
