/*
 * Returns an int preference, but returns 0 instead while the last memory scan is more recent than
 * the remote memory-scan interval.
 */
package app.prefs

import android.content.Context
import app.notify.RemoteSettings

class ScanTimePrefs(@JvmField val timePrefs: TimePrefs, context: Context) : BasePrefs(context) {

    fun getIntPref(key: String): Int? {
        val lastTime = timePrefs.getLongPref("MEMORY_SCAN_TIME")
        if (lastTime != null) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime < RemoteSettings.scanIntervalMemoryMillis) {
                return 0
            }
        }
        // A missing or -1 value maps to null.
        return prefs.getInt(key, -1).takeIf { it != -1 }
    }
}
