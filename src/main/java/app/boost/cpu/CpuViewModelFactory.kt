/*
 * Builds CpuViewModel for injection; each get() asks the provider once, and the typed Provider
 * needs no cast by callers.
 */
package app.boost.cpu

import app.milatro.contracts.BatteryStatusSource
import javax.inject.Provider

/**
 * Each get() builds a new CpuViewModel over the system stats the provider gives at that moment.
 */
class CpuViewModelFactory(
    private val systemInfoProvider: Provider<BatteryStatusSource>
) : Provider<CpuViewModel> {

    override fun get(): CpuViewModel = CpuViewModel(systemInfoProvider.get())
}
