/*
 * Reads the first-flow event flag and lazily creates a persistent random user id.
 */
package app.prefs

import android.content.Context
import java.util.UUID

class UserPrefs(context: Context): BasePrefs(context) {

    fun isFirstFlowCompleteSaved(): Boolean{
       return prefs.getBoolean("FIREBASE_FIRST_FLOW_COMPLETE_EVENT_SAVED",false)
    }

    fun getUserUniqueId(): String{
        val remember = prefs.getString("USER_UNIQUE_ID","") as String
        // The first call generates a UUID and saves it, and later calls return the stored one.
        return if (remember.isEmpty()) {
            UUID.randomUUID().toString().also { put("USER_UNIQUE_ID", it) }
        } else {
            remember
        }
    }
}
