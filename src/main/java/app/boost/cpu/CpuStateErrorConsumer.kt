/*
 * Turns a failed reading into a Navigate event posted on the view model.
 */
package app.boost.cpu

import io.reactivex.functions.Consumer

/**
 * A failed reading ends the refreshes; its message goes to the fragment as a toast.
 */
class CpuStateErrorConsumer(
    private val viewModel: CpuViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // localizedMessage can be null, so the event may carry null.
        viewModel.actionEvents.postValue(CpuEvent.Navigate(t.localizedMessage))
    }
}
