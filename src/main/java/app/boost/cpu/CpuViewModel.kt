/*
 * Holds the CPU screen's state and the subscription the fragment adds to disposables, starting in
 * Loading.
 */
package app.boost.cpu

import app.milatro.contracts.BatteryStatusSource
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Starts in Loading, which the fragment answers by subscribing to the readings of [systemInfo].
 * That subscription is kept in [disposables] and ends with the view model.
 */
class CpuViewModel(
    val systemInfo: BatteryStatusSource
) : BaseViewModel<CpuState, CpuEvent, Any>() {

    val disposables = CompositeDisposable()

    init {
        // Setting viewState directly lets reads see Loading at once; the post then tells
        // observers.
        viewState = CpuState.Loading
        stateLiveData.postValue(CpuState.Loading)
    }

    override fun onCleared() {
        // dispose, unlike clear, leaves the container unusable, and anything added afterwards is
        // disposed at once.
        disposables.dispose()
    }
}
