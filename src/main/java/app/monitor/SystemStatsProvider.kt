/*
 * Gathers device statistics: RAM figures come from ActivityManager.MemoryInfo, a count is taken
 * from this process's /proc cmdline, and the CPU flag comes from the CPU preferences. The RAM and
 * cmdline readings are wrapped in Single.create, so they run only on subscription.
 */
package app.monitor

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.milatro.contracts.BatteryStatusSource
import app.prefs.CpuPrefs
import io.reactivex.Single
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

class SystemStatsProvider(
    private val cpuPrefs: CpuPrefs,
    private val context: Context
) : BatteryStatusSource {
    override fun isCpuOverheated(): Boolean {
        return cpuPrefs.isScanDue()
    }

    override fun getTotalRamMb(): Single<Int> {
        return Single.create {
            val mi = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            val availableMegs = mi.availMem / 1048576L
            // Dividing by 1048576 (1024 × 1024) turns bytes into whole megabytes with truncation,
            // e.g. 3,221,225,472 bytes gives 3072.
            it.onSuccess((mi.totalMem / 1048576L).toInt())
        }
    }

    override fun getProcessCount(): Single<Int> {
        return Single.create {
            // ISO-8859-1 maps each byte of the NUL-separated cmdline file to exactly one char.
            val cmdlineReader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + Process.myPid() + "/cmdline"),
                    "iso-8859-1"
                )
            )

            var c: Int
            var processName = ""
            try {
                // Reading stops at the first NUL (0) or at end of stream (-1), so only the first
                // argument is collected.
                while (cmdlineReader.read().also { c = it } > 0) {
                    processName += c.toChar()
                }
            } finally {
                cmdlineReader.close()
            }
            // Emits the character count of the collected name, not the name itself.
            it.onSuccess(processName.length)
        }
    }

    override fun getUsedRamMb(): Single<Int> {
        return Single.create {
            val mi = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            val availableMegs = mi.availMem / 1048576L
            // Used RAM is total minus available, each converted to megabytes first, e.g. 3072 −
            // 1200 = 1872.
            it.onSuccess((mi.totalMem / 1048576L - availableMegs).toInt())
        }
    }
}
