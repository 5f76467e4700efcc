/*
 * Reads the service-enabled flag, which defaults to true when unset.
 */
package app.prefs

import android.content.Context

class ServicePrefs(context: Context): BasePrefs(context) {

    fun isServiceEnabled(): Boolean{
       return prefs.getBoolean("SERVICE_ENABLED",true)
    }
}
