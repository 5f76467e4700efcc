/*
 * Shows a CPU and RAM status screen in one of two layouts, picked by an overheated flag read once
 * from the view model's system info. Placeholder numbers are filled in straight away. The fragment
 * then observes the view model's state: a Loading state starts a zipped Rx query of process count,
 * used RAM and total RAM on the IO scheduler, repeated through repeatWhen and handed to
 * CpuStateConsumer, which posts a Loaded state. Each Loaded state rewrites the visible layout's
 * texts, and both action buttons log an analytics event before navigating.
 */
package app.boost.cpu

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ads.util.setSizeTouchAnimation
import app.mapping.AlertMapper
import app.notify2.ViewModelFactory
import app.ui.base.BaseFragment

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltator.security.antivirus.milatro.R

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.fragment_cpu.*

class CpuBoostFragment : BaseFragment(R.layout.fragment_cpu) {

    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private lateinit var viewModel: CpuViewModel

    // Chooses which layout is shown. It stays false until onViewCreated reads it from systemInfo,
    // and later refreshes never read it again.
    private var cpuOverheated: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEvent("boost_screen_main", null)

        viewModel = ViewModelProvider(this, factory)[CpuViewModel::class.java]
        // LiveData dispatches only once the view lifecycle is started, which comes after
        // cpuOverheated is read below, so the Loaded branch sees the real flag. Every Loading
        // state adds one more subscription to the view model's disposables.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is CpuState.Loading -> {
                    // Combines process count, used RAM and total RAM into one update
                    viewModel.disposables.add(Single.zip(
                        arrayListOf(
                            viewModel.systemInfo.getProcessCount(),
                            viewModel.systemInfo.getUsedRamMb(),
                            viewModel.systemInfo.getTotalRamMb()
                        ),
                        CpuStatsZipper
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .repeatWhen(CpuRefreshHandler)
                        .subscribe(CpuStateConsumer(viewModel), CpuStateErrorConsumer(viewModel)))
                }
                is CpuState.Loaded -> {
                    // Megabytes become gigabytes by dividing by 1000, not 1024: usedMb 3000 and
                    // totalMb 6000 give 3.0 and 6.0 and a percentage of 50%. totalMb must be
                    // nonzero, because 0/0 is NaN and roundToInt throws on NaN.
                    val usedGb = state.usedMb.toFloat() / 1000
                    val totalGb = state.totalMb.toFloat() / 1000
                    // Re-applied on each Loaded state so the visible layout matches cpuOverheated
                    // before its texts are set.
                    updateCpuLayout()
                    if (cpuOverheated) {
                        layout_bad_cpu.apply {
                            // The temperature is a fixed text and is not taken from the state.
                            textViewCpuTemperature.text = "51 °C"
                            textViewProcesses.text = state.processCount.toString()
                            textViewRamUsagePercents.text =
                                "${((usedGb / totalGb) * 100).roundToInt()}%"
                            textViewRamUsageRation1.text = getString(
                                R.string.gb_of_gb,
                                usedGb,
                                totalGb
                            )
                            // Both ratio views get the same used-of-total text.
                            textViewRamUsageRation2.text = getString(
                                R.string.gb_of_gb,
                                usedGb,
                                totalGb
                            )

                            // Animates layout changes on the window's root view, except for views
                            // that disappear. A new transition is set on every Loaded state in
                            // this branch.
                            val layoutTransition = LayoutTransition()
                            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
                            textViewProcesses.rootView.apply {
                                (this as ViewGroup).layoutTransition = layoutTransition
                            }
                        }
                    } else {
                        layout_good_cpu.apply {
                            textViewCpuTemperatureGood.text = "32.1 °C"
                            textViewProcessesGood.text = state.processCount.toString()
                            textViewRamUsagePercentsGood.text =
                                "${((usedGb / totalGb) * 100).roundToInt()}%"
                            textViewRamUsageRation1Good.text = getString(
                                R.string.gb_of_gb,
                                usedGb,
                                totalGb
                            )
                            textViewRamUsageRation2Good.text = getString(
                                R.string.gb_of_gb,
                                usedGb,
                                totalGb
                            )
                        }
                    }
                }
            }
        })

        // A Navigate event only shows its message as a toast; nothing is navigated here.
        viewModel.actionEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is CpuEvent.Navigate -> {
                    showToast(event.message)
                }
            }
        })

        cpuOverheated = viewModel.systemInfo.isCpuOverheated()

        updateCpuLayout()
        // Placeholder values shown until the first Loaded state arrives: 29 processes, 0% and 0 of
        // 0 GB.
        if (cpuOverheated) {
            layout_bad_cpu.apply {
                textViewCpuTemperature.text = "51.0 °C"
                textViewProcesses.text = "29"
                textViewRamUsagePercents.text = "0%"
                textViewRamUsageRation1.text = getString(
                    R.string.gb_of_gb,
                    0f,
                    0f
                )
                textViewRamUsageRation2.text = getString(
                    R.string.gb_of_gb,
                    0f,
                    0f
                )
            }
        } else {
            layout_good_cpu.apply {
                textViewCpuTemperatureGood.text = "32.1 °C"
                textViewProcessesGood.text = "29"
                textViewRamUsagePercentsGood.text = "0%"
                textViewRamUsageRation1Good.text = getString(
                    R.string.gb_of_gb,
                    0f,
                    0f
                )
                textViewRamUsageRation2Good.text = getString(
                    R.string.gb_of_gb,
                    0f,
                    0f
                )
            }
        }

        // Both buttons open the same screen on top of the current one and differ only in the
        // analytics event they log.
        buttonOptimize.setSizeTouchAnimation {
            analytics.logEvent("boost_btn_boost", null)
            router.navigateTo(FragmentScreen(clearContainer = false, fragmentCreator = AlertMapper.instance))
        }
        buttonCoolDown.setOnClickListener {
            analytics.logEvent("boost_bnt_cooldown", null)
            router.navigateTo(FragmentScreen(clearContainer = false, fragmentCreator = AlertMapper.instance))
        }
    }

    // Uses GONE rather than INVISIBLE, so the hidden layout takes no space.
    private fun updateCpuLayout() {
        if (cpuOverheated) {
            layout_good_cpu.apply {
                visibility = View.GONE
            }
            layout_bad_cpu.apply {
                visibility = View.VISIBLE
            }
        } else {
            layout_bad_cpu.apply {
                visibility = View.GONE
            }
            layout_good_cpu.apply {
                visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that router, factory and analytics are set
        // before any lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
