/*
 * Reads long preferences, returning null for a missing or -1 value.
 */
package app.prefs

import android.content.Context

class TimePrefs(context: Context): BasePrefs(context) {

    fun getLongPref(key: String): Long? {
        return prefs.getLong(key, -1).takeIf { it != -1L }
    }
}
