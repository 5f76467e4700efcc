/*
 * Loads the four junk-size totals for all installed apps in the background and keeps them in
 * public fields that screens read directly. Loading starts in the constructor. The app list from
 * threatsRepository replaces scannedApps. The four memoryRepository queries then run together, and
 * their combined result is split into per-category sizes, a total and the hasJunk flag. The fields
 * keep their old values until a load succeeds, and only hasJunk is reset on failure.
 */
package app.memory.interactor

import app.milatro.contracts.AppListSource
import app.milatro.contracts.MemoryAppInfoSource
import app.memory.model.InstalledAppInfo
import app.memory.model.MemoryCacheAppInfo
import app.memory.model.MemoryResidualFilesAppInfo
import app.memory.model.MemorySystemJunkAppInfo
import app.memory.model.MemoryTemporaryFilesAppInfo
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class MemoryCleanInteractor(
    private val memoryRepository: MemoryAppInfoSource,
    private val threatsRepository: AppListSource
) {
    /**
     * Cleared and refilled on each load before the size queries start, so it holds the apps the
     * current sizes were computed for.
     */
    @JvmField val scannedApps = ArrayList<InstalledAppInfo>()

    /**
     * The apps the clean run cycles through: the list of the latest load.
     */
    @JvmField val installedApps: List<InstalledAppInfo> = scannedApps

    @JvmField
    var cacheSize: Int = 0
    @JvmField
    var temporaryFilesSize: Int = 0
    @JvmField
    var residualFilesSize: Int = 0
    @JvmField
    var systemJunkSize: Int = 0
    @JvmField
    var totalSize: Int = 0
    @JvmField
    var hasJunk: Boolean = false

    // Home and the Memory tab read the sizes before any clean, so they load from the start.
    init {
        loadJunkSizes()
    }

    fun loadJunkSizes() {
        // load junk sub-sizes
        val loadSingle = threatsRepository.getAllApps().flatMap(object : Function<List<InstalledAppInfo>, Single<List<Any?>>> {
            override fun apply(t: List<InstalledAppInfo>): Single<List<Any?>> {
                scannedApps.clear()
                scannedApps.addAll(t)

                val sources = arrayListOf(
                    memoryRepository.getCacheInfo(t),
                    memoryRepository.getTemporaryInfo(t),
                    memoryRepository.getResidualInfo(t),
                    memoryRepository.getSystemJunkInfo(t)
                )
                // The order of the sources fixes the indices read back in accept: cache,
                // temporary, residual, then system junk. Reordering this list would break the
                // casts there.
                return Single.zip(sources, ArrayUnwrapper.instance) as Single<List<Any?>>
            }
        })

        // Subscribing on the io scheduler runs getAllApps and the zipped queries off the caller's
        // thread. The consumers run on whichever thread emits, so the fields are written from
        // there.
        loadSingle.subscribeOn(Schedulers.io()).subscribe(object : Consumer<List<Any?>> {
            override fun accept(list: List<Any?>) {
                // The first element of the zipped list is expected to be an array holding the four
                // results in source order.
                val res = list[0] as Array<*>

                val cacheAppInfo = res[0] as MemoryCacheAppInfo
                val tempAppInfo = res[1] as MemoryTemporaryFilesAppInfo
                val residualAppInfo = res[2] as MemoryResidualFilesAppInfo
                val systemJunkAppInfo = res[3] as MemorySystemJunkAppInfo

                cacheSize = cacheAppInfo.size.toInt()
                temporaryFilesSize = tempAppInfo.size.toInt()
                residualFilesSize = residualAppInfo.size.toInt()
                systemJunkSize = systemJunkAppInfo.size.toInt()

                // For example, sizes 10, 20, 0 and 5 give a total of 35 and set hasJunk to true;
                // four zero sizes leave hasJunk false.
                totalSize = cacheSize + temporaryFilesSize + residualFilesSize + systemJunkSize
                hasJunk = totalSize > 0
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // Only the flag changes here; the sizes from the previous successful load stay as
                // they were.
                hasJunk = false
            }
        } )
    }
}
