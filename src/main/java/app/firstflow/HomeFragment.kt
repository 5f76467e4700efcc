/*
 * Runs the home screen: four cards (threats, memory, CPU, battery), a device-health bar and an
 * optional settings row, all driven by LiveData from HomeViewModel. Injection happens in onCreate,
 * the parent fragment is taken as the listener in onAttach, and onViewCreated builds the view
 * model, subscribes every observer and wires the clicks. Each card observer rewrites its
 * description, switches between a fix button with a pulsing arrow and an OK button, and reports
 * "found" or "resolved" to the listener. Every click logs an analytics event and then forwards to
 * the listener. Two one-time analytics events also store install-referrer data through the view
 * model.
 */
package app.firstflow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ads.util.RequestReviewDialog
import app.ads.util.animateProgress
import app.ads.util.setAlphaTouchAnimation
import app.milatro.contracts.ScanOptionsStore
import app.memory.interactor.CategoryListLoader
import app.memory.interactor.MemoryCleanInteractor
import app.notify2.ViewModelFactory
import app.threat.model.BatteryLevel
import app.threat.model.SettingsState
import app.threat.model.cleanup.CleanupCategory
import app.ui.base.BaseFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltator.security.antivirus.milatro.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * Loaded lazily because requireContext() only works once the fragment is attached. The single
     * instance is started on whichever arrows are showing, so they all share one animation object.
     */
    private val arrowAnimation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.anim_arrow_fix_show
        )
    }

    /**
     * Used only for the size of notScannedApps, which becomes the count in the threats NeedsFix
     * text.
     */
    @Inject lateinit var threatsService: CategoryListLoader

    /**
     * Supplies totalSize, which is formatted into the memory card's NeedsFix text.
     */
    @Inject lateinit var memoryService: MemoryCleanInteractor

    @Inject lateinit var analytics: FirebaseAnalytics

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var serviceSettingsRepository: ScanOptionsStore

    // Set by ToggleMapper: the cards slide in once the health bar has filled.
    @JvmField var enabled: Boolean = false
    /**
     * A getter, not a copy, so it reads enabled at the moment onViewCreated checks it. Whether the
     * cards start off screen depends on that value at that time.
     */
    private val pendingTranslation get() = enabled

    /**
     * Assigned in onViewCreated. Every observer, and the first-run analytics code below, reads it,
     * so none of them may run earlier.
     */
    private lateinit var viewModel: HomeViewModel

    /**
     * Holds the parent fragment from onAttach until onDetach. Every call goes through ?., so while
     * it is null, clicks and state reports are silently dropped.
     */
    private var listener: HomeFragmentListener? = null

    /**
     * Implemented by the parent fragment. The *Clicked methods carry navigation requests; the
     * *Found and *Resolved pairs report each card's latest state as it arrives.
     */
    interface HomeFragmentListener {
        fun onThreatsClicked()
        fun onMemoryClicked()
        fun onBatteryClicked()
        fun onCpuClicked()
        fun onMemoryIssueFound()
        fun onThreatsFound()
        fun onCpuIssueFound()
        fun onBatteryIssueFound()
        fun onThreatsResolved()
        fun onMemoryResolved()
        fun onCpuResolved()
        fun onBatteryResolved()
        fun onSettingsClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the @Inject fields are filled before any later
        // lifecycle step, including onViewCreated, reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws if the parent is null or does not implement the interface. That
            // exception is caught and printed, so listener simply stays null.
            listener = parentFragment as HomeFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the fragment no longer points at a parent it has left.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 29 and above the four fix-button shimmers run. On older releases each layout has
        // its shimmer set to null instead of being started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixThreatsLayout).startShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixMemoryLayout).startShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixBatteryLayout).startShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixCpuLayout).startShimmer()
        } else {
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixThreatsLayout).setShimmer(null)
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixMemoryLayout).setShimmer(null)
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixBatteryLayout).setShimmer(null)
            requireView().findViewById<ShimmerFrameLayout>(R.id.fixCpuLayout).setShimmer(null)
        }
        // Logged on every view creation, so returning to this screen or recreating it logs the
        // event again.
        analytics.logEvent("main_screen", null)

        // Scoped to this fragment, so the same HomeViewModel comes back while the fragment lives,
        // and the factory builds it on first request.
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)

        viewModel.actionEvents.observe(viewLifecycleOwner) { events ->  }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
        }

        // The description is first set from textRes; NeedsFix then replaces it with a count. For
        // example, three entries in notScannedApps format threats_found_value with 3. Any state
        // other than the two handled branches keeps the textRes text and leaves the buttons as
        // they were.
        viewModel.threatsState.observe(viewLifecycleOwner) { categoryState ->

            requireView().findViewById<TextView>(R.id.textViewThreatsDescription).text = getString(categoryState.textRes)

            when (categoryState) {

                is CleanupCategory.NeedsFix -> {
                    requireView().findViewById<TextView>(R.id.textViewThreatsDescription).text = getString(R.string.threats_found_value, threatsService.notScannedApps.size)

                    listener?.onThreatsFound()

                    // The locked button is hidden in both handled branches. Fix plus arrow, or OK
                    // alone, is then shown, so exactly one action button is visible after either
                    // state.
                    requireView().findViewById<ImageButton>(R.id.buttonLockedThreats).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixThreats).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.buttonOkThreats).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.imageViewThreatsFixArrow).visibility = View.VISIBLE

                    requireView().findViewById<ImageView>(R.id.imageViewThreatsFixArrow).startAnimation(arrowAnimation)

                }
                is CleanupCategory.HomeItemLoaded -> {
                    // Each HomeItemLoaded emission calls onThreatsResolved again, so the parent
                    // may receive repeated resolved reports.
                    listener?.onThreatsResolved()

                    requireView().findViewById<ImageButton>(R.id.buttonLockedThreats).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixThreats).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonOkThreats).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imageViewThreatsFixArrow).visibility = View.GONE
                }
            }
        }

        viewModel.memoryState.observe(viewLifecycleOwner) { memoryState ->
            requireView().findViewById<TextView>(R.id.textViewMemoryDescription).text = getString(memoryState.textRes)

            when (memoryState) {

                is CleanupCategory.NeedsFix -> {
                    // totalSize is passed straight into can_be_cleaned_mb, so whatever unit it
                    // carries is the unit shown.
                    requireView().findViewById<TextView>(R.id.textViewMemoryDescription).text = getString(R.string.can_be_cleaned_mb, memoryService.totalSize)

                    listener?.onMemoryIssueFound()

                    requireView().findViewById<ImageButton>(R.id.buttonLockedMemory).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixMemory).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.buttonOkMemory).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.imageViewMemoryFixArrow).visibility = View.VISIBLE

                    requireView().findViewById<ImageView>(R.id.imageViewMemoryFixArrow).startAnimation(arrowAnimation)
                }
                is CleanupCategory.HomeItemLoaded -> {
                    listener?.onMemoryResolved()

                    requireView().findViewById<ImageButton>(R.id.buttonLockedMemory).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixMemory).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonOkMemory).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imageViewMemoryFixArrow).visibility = View.GONE
                }
            }
        }

        viewModel.cpuState.observe(viewLifecycleOwner) { cpuState ->
            requireView().findViewById<TextView>(R.id.textViewCpuDescription).text = getString(cpuState.textRes)

            // Unlike threats and memory, the CPU NeedsFix branch keeps the plain textRes
            // description and adds no figure.
            when (cpuState) {

                is CleanupCategory.NeedsFix -> {

                    listener?.onCpuIssueFound()

                    requireView().findViewById<ImageButton>(R.id.buttonLockedCpu).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixCpu).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.buttonOkCpu).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.imageViewCpuFixArrow).visibility = View.VISIBLE

                    requireView().findViewById<ImageView>(R.id.imageViewCpuFixArrow).startAnimation(arrowAnimation)
                }
                is CleanupCategory.HomeItemLoaded -> {
                    listener?.onCpuResolved()

                    requireView().findViewById<ImageButton>(R.id.buttonLockedCpu).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixCpu).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonOkCpu).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imageViewCpuFixArrow).visibility = View.GONE
                }
            }
        }

        viewModel.batteryState.observe(viewLifecycleOwner) { batteryState ->
            requireView().findViewById<TextView>(R.id.textViewBatteryDescription).text = getString(batteryState.textRes)
            // Battery follows the CPU pattern: the description stays at textRes in both states,
            // and only the buttons and listener calls differ.
            when (batteryState) {

                is CleanupCategory.NeedsFix -> {

                    listener?.onBatteryIssueFound()

                    requireView().findViewById<ImageButton>(R.id.buttonLockedBattery).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixBattery).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.buttonOkBattery).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.imageViewBatteryFixArrow).visibility = View.VISIBLE

                    requireView().findViewById<ImageView>(R.id.imageViewBatteryFixArrow).startAnimation(arrowAnimation)
                }
                is CleanupCategory.HomeItemLoaded -> {
                    listener?.onBatteryResolved()
                    requireView().findViewById<ImageButton>(R.id.buttonLockedBattery).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonFixBattery).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.buttonOkBattery).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imageViewBatteryFixArrow).visibility = View.GONE
                }
            }
        }

        // The label is set first. The bar then animates to percent with two callbacks built around
        // this fragment, and afterwards it is recoloured for the new level.
        viewModel.deviceHealthState.observe(viewLifecycleOwner) { batteryDeviceHealthLevel ->
            requireView().findViewById<TextView>(R.id.progressBarDeviceHealthDescription).setText(batteryDeviceHealthLevel.labelRes)

                requireView().findViewById<ProgressBar>(R.id.progressBarDeviceHealth)
                    .animateProgress(batteryDeviceHealthLevel.percent, DeviceHealthUpdater(this), CardsEntranceAnimator(
                        this))

                // Used as an expression with no else branch, so it must cover every BatteryLevel
                // subtype, and adding one will not compile until it is mapped here. ZeroLevel and
                // Low map to red, Medium to orange, and High and Full to green.
                val levelColor = when (batteryDeviceHealthLevel) {
                    is BatteryLevel.ZeroLevel -> R.style.LineProgressBar_Red
                    is BatteryLevel.Low -> R.style.LineProgressBar_Red
                    is BatteryLevel.Medium -> R.style.LineProgressBar_Orange
                    is BatteryLevel.High -> R.style.LineProgressBar_Green
                    is BatteryLevel.Full -> R.style.LineProgressBar_Green
                }
                // The style is applied through a theme wrapper so that line_progress_bar resolves
                // its colours from that style when it is loaded with this theme.
                val contextThemeWrapper = ContextThemeWrapper(requireContext(), levelColor)
                val theme = contextThemeWrapper.theme

                // A fresh drawable is assigned on each emission, replacing the one from the
                // previous level.
                requireView().findViewById<ProgressBar>(R.id.progressBarDeviceHealth).progressDrawable =
                    resources.getDrawable(R.drawable.line_progress_bar, theme)
        }

        // Each true emission shows RequestReviewDialog. The first_flow_complete event is logged
        // only while isFirstFlowCompleteSaved() returns false.
        viewModel.reviewShown.observe(viewLifecycleOwner) {
            if (it) {
                if (!viewModel.userPrefs.isFirstFlowCompleteSaved()) {
                    viewModel.analytics.logEvent("first_flow_complete", null)
                    // If the referrer client is already connected, the referrer is read and stored
                    // at once, with MarkFirstFlowSaved as the completion. Otherwise a connection
                    // starts and ReferrerFirstFlowCallback takes over when it finishes.
                    if (viewModel.referrerClient.isReady) {
                        val campaignReferrer = viewModel.referrerClient.installReferrer
                        viewModel.storeReferrerData("first_flow_complete", campaignReferrer, MarkFirstFlowSaved(viewModel))
                    } else {
                        viewModel.referrerClient.startConnection(ReferrerFirstFlowCallback(viewModel))
                    }
                }
                // An empty tag is passed, so the dialog cannot be told apart by tag from other
                // dialogs shown with an empty tag.
                RequestReviewDialog().show(parentFragmentManager, "")
            }
        }
        // Hidden removes both the settings row and its divider; Shown restores both and starts the
        // arrow. Any other state leaves the views untouched.
        viewModel.settingsState.observe(viewLifecycleOwner) { displayMode ->
            when (displayMode) {
                SettingsState.Hidden -> {
                    requireView().findViewById<RelativeLayout>(R.id.settingsLayout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.settingsLayoutDelimeter).visibility = View.GONE
                }
                SettingsState.Shown -> {
                    requireView().findViewById<RelativeLayout>(R.id.settingsLayout).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.settingsLayoutDelimeter).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imageViewSettingsArrow)
                        .startAnimation(arrowAnimation)
                }
                else -> {}
            }
        }

        // The flag defaults to false, so first_main_screen is logged on every view creation until
        // the flag reads true. The code here only reads the flag and never writes it.
        val saved = viewModel.userPrefs.prefs.getBoolean("FIREBASE_FIRST_MAIN_SCREEN_EVENT_SAVED", false)
        if (!saved) {
            viewModel.analytics.logEvent("first_main_screen", null)
            // Same ready-or-connect split as the first-flow event, using the first-main-screen
            // callbacks.
            if (viewModel.referrerClient.isReady) {
                val campaignReferrer = viewModel.referrerClient.installReferrer
                viewModel.storeReferrerData("first_main_screen", campaignReferrer, MarkFirstMainSaved(viewModel))
            } else {
                viewModel.referrerClient.startConnection(ReferrerFirstMainCallback(viewModel))
            }
        }

        // The fix button, the OK button and the whole card layout of each category all log the
        // same event and make the same listener call. The state therefore changes only the look,
        // not where a tap leads.
        requireView().findViewById<Button>(R.id.buttonFixThreats).setAlphaTouchAnimation{
            logThreatsClick()
            listener?.onThreatsClicked()
        }
        requireView().findViewById<Button>(R.id.buttonFixBattery).setAlphaTouchAnimation {
            logBatteryClick()
            listener?.onBatteryClicked()
        }
        requireView().findViewById<Button>(R.id.buttonFixCpu).setAlphaTouchAnimation {
            logBoostClick()
            listener?.onCpuClicked()
        }
        requireView().findViewById<Button>(R.id.buttonFixMemory).setAlphaTouchAnimation {
            logMemoryClick()
            listener?.onMemoryClicked()
        }
        requireView().findViewById<Button>(R.id.buttonOkThreats).setAlphaTouchAnimation {
            logThreatsClick()
            listener?.onThreatsClicked()
        }
        requireView().findViewById<Button>(R.id.buttonOkBattery).setAlphaTouchAnimation{
            logBatteryClick()
            listener?.onBatteryClicked()
        }
        requireView().findViewById<Button>(R.id.buttonOkCpu).setAlphaTouchAnimation{
            logBoostClick()
            listener?.onCpuClicked()
        }
        requireView().findViewById<Button>(R.id.buttonOkMemory).setAlphaTouchAnimation{
            logMemoryClick()
            listener?.onMemoryClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.threatsLayout).setAlphaTouchAnimation {
            listener?.onThreatsClicked()
            logThreatsClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.batteryLayout).setAlphaTouchAnimation {
            logBatteryClick()
            listener?.onBatteryClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.cpuLayout).setAlphaTouchAnimation {
            logBoostClick()
            listener?.onCpuClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.memoryLayout).setAlphaTouchAnimation {
            logMemoryClick()
            listener?.onMemoryClicked()
        }
        // When enabled is true, the five rows start pushed off the right edge.
        if (pendingTranslation) hideLayoutsOffscreen()

        requireView().findViewById<RelativeLayout>(R.id.settingsLayout).setAlphaTouchAnimation {
            // Unlike the card clicks, the settings row logs main_btn_service rather than
            // main_btn_fix.
            analytics.logEvent("main_btn_service", Bundle().apply {
                putString("button_name", "service")
            })
            listener?.onSettingsClicked()
        }
        if (pendingTranslation) hideLayoutsOffscreen()
    }

    // The views the Java callbacks look up; null once the view is gone.
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Reads the default display's width in pixels and shifts each of the five rows right by that
     * width. On a 1080-pixel-wide display, translationX becomes 1080f, which places each row's
     * left edge at the screen's right edge. Only translationX changes, so layout positions stay as
     * they are.
     */
    private fun hideLayoutsOffscreen() {
        val display = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(display)
        val offSetX = display.widthPixels.toFloat()
        requireView().findViewById<RelativeLayout>(R.id.threatsLayout).translationX = offSetX
        requireView().findViewById<RelativeLayout>(R.id.memoryLayout).translationX = offSetX
        requireView().findViewById<RelativeLayout>(R.id.cpuLayout).translationX = offSetX
        requireView().findViewById<RelativeLayout>(R.id.batteryLayout).translationX = offSetX
        requireView().findViewById<RelativeLayout>(R.id.settingsLayout).translationX = offSetX
    }


    /**
     * All four log helpers send main_btn_fix and differ only in button_name. The CPU card reports
     * "boost".
     */
    private fun logBatteryClick() {
        val bundle = Bundle()
        bundle.putString("button_name", "battery")
        analytics.logEvent("main_btn_fix", bundle)
    }

    private fun logBoostClick() {
        val bundle = Bundle()
        bundle.putString("button_name", "boost")
        analytics.logEvent("main_btn_fix", bundle)
    }

    private fun logMemoryClick() {
        val bundle = Bundle()
        bundle.putString("button_name", "memory")
        analytics.logEvent("main_btn_fix", bundle)
    }

    private fun logThreatsClick() {
        val bundle = Bundle()
        bundle.putString("button_name", "threats")
        analytics.logEvent("main_btn_fix", bundle)
    }

    companion object {

        /**
         * Compile-time constant zero, reachable as HomeFragment.DEFAULT_INDEX without an instance.
         */
        const val DEFAULT_INDEX = 0
    }
}
