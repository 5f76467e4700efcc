/*
 * Tracks a fixed daily push sequence: the id last sent, the time of the last send and the app's
 * first-run time, backed by two preference stores. Pushes are looked up by a 1-based id that runs
 * from 1 to getPushCount().
 */
package app.monitor

import app.milatro.contracts.PreferenceStore
import app.prefs.AppPrefs
import app.prefs.TimePrefs
import app.push.EverydayPush

class PushStateRepo(
    private val timePrefs: TimePrefs,
    private val pushPrefs: AppPrefs
) : PreferenceStore {

    /**
     * Built once in init, with position i holding the push whose id is i + 1, which getPush relies
     * on.
     */
    private val items = mutableListOf<EverydayPush>()

    init {
        items.add(EverydayPush(1, "xxx://com.teltator.security.antivirus.milatro/screen/memory_scan"))
        items.add(EverydayPush(2, "xxx://com.teltator.security.antivirus.milatro/screen/memory_scan"))
        items.add(EverydayPush(3, "xxx://com.teltator.security.antivirus.milatro/screen/memory_scan"))
        items.add(EverydayPush(4, "xxx://com.teltator.security.antivirus.milatro/screen/memory_scan"))
        items.add(EverydayPush(5, "xxx://com.teltator.security.antivirus.milatro/screen/threats_scan"))
        items.add(EverydayPush(6, "xxx://com.teltator.security.antivirus.milatro/screen/memory_scan"))
        items.add(EverydayPush(7, "xxx://com.teltator.security.antivirus.milatro/screen/memory_scan"))
    }

    override fun getPushSentDay(): Long {
        return pushPrefs.prefs
            .getLong("PUSH_SENT_DAY", -1L)
    }

    /**
     * A missing or -1 value becomes 1, so before anything is saved the sequence starts at id 1.
     */
    override fun getLastSentId(): Int {
        return pushPrefs.prefs
            .getInt("LAST_SENT_ID", -1)
            .takeIf { it != -1}
            ?: 1
    }

    override fun getFirstRunTime(): Long? {
        return timePrefs
            .getLongPref("FIRST_RUN_TIME")
    }

    override fun setLastSentId(count: Int) {
        pushPrefs.put("LAST_SENT_ID", count)
    }

    override fun setPushSentDay(time: Long) {
        pushPrefs.put("PUSH_SENT_DAY", time)
    }

    /**
     * Ids are 1-based: id 1 reads items[0], and an id outside 1..7 throws
     * IndexOutOfBoundsException.
     */
    override fun getPush(id: Int): EverydayPush {
        return items[id - 1]
    }

    override fun getPushCount(): Int {
        return items.size
    }
}
