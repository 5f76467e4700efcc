/*
 * Turns each zipped stats result into a Loaded state and posts it to the view model's LiveData.
 */
package app.boost.cpu

import io.reactivex.functions.Consumer

class CpuStateConsumer<T>(
    private val viewModel: CpuViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        // The first element must hold process count, used MB and total MB as Ints.
        val values = (t as List<Array<Any?>>)[0]
        val processCount = values[0] as Int
        val usedMb = values[1] as Int
        val totalMb = values[2] as Int
        viewModel.viewState = CpuState.Loaded(
            processCount,
            usedMb,
            totalMb
        )
        viewModel.stateLiveData.postValue(viewModel.viewState as CpuState.Loaded)
    }
}
