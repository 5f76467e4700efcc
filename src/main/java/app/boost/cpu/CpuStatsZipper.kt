/*
 * Wraps the zip result, unchanged, in a one-element list.
 */
package app.boost.cpu

import io.reactivex.functions.Function

/**
 * Hands the zipped readings on as a list whose only element is the array of process count, used
 * MB and total MB, the shape CpuStateConsumer reads.
 */
object CpuStatsZipper : Function<Array<Any>, List<Array<Any>>> {
    /**
     * Even an empty values array gives a list of size one.
     */
    override fun apply(values: Array<Any>): List<Array<Any>> = listOf(values)
}
