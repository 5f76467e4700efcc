/*
 * Has one shared Loading object, while each reading builds a fresh Loaded.
 */
package app.boost.cpu

/**
 * The CPU tab's states: Loading until the first reading, then Loaded with each reading.
 */
sealed class CpuState {
    object Loading : CpuState()

    class Loaded(val processCount: Int, val usedMb: Int, val totalMb: Int) : CpuState()
}
