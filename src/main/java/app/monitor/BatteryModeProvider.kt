/*
 * Supplies the current battery mode by decoding a JSON value kept in the battery preferences.
 */
package app.monitor

import app.milatro.contracts.BatteryModeProvider as BatteryModeSource
import app.prefs.BatteryPrefs
import com.teltator.security.antivirus.milatro.domain.models.BatteryMode

class BatteryModeProvider(private val batteryPrefs: BatteryPrefs):
    BatteryModeSource {
    override fun getBatteryMode(): BatteryMode {
        val batteryJson = batteryPrefs
            .prefs.getString("BATTERY_MODE", "") as String
        // An empty stored value or a due scan both yield MODE_NORMAL, so the stored mode only
        // applies while no scan is due.
        return if (batteryJson != "" && !batteryPrefs.isScanDue()) {
            batteryPrefs.gson.fromJson(
                batteryJson, BatteryMode::class.java)
        } else  BatteryMode.MODE_NORMAL

    }
}
