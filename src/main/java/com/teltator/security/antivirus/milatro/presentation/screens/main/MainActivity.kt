/*
 * Chooses the first screen and starts the background service. On a fresh creation it shows the
 * get-started card until the privacy agreement is recorded. Once it is recorded, it shows the tab
 * host with Home inside and then pushes a scan screen when the launching intent carries an
 * OPEN_URL link. The injected Router only queues navigation commands. The navigator that carries
 * them out into mainFragmentContainer is attached only between onResumeFragments and onPause, so
 * commands issued in onCreate wait until it is attached.
 */
package com.teltator.security.antivirus.milatro.presentation.screens.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cache.IntentExtras
import app.firstflow.HomeFragment
import app.mapping.BatteryModeMapper
import app.mapping.CardMapper
import app.mapping.FirstScreenMapper
import app.mapping.NotificationMapper
import app.mapping.ShareMapper
import app.mapping.ToggleMapper
import app.memory.interactor.BatteryModeState
import app.memory.interactor.MemoryCleanInteractor
import app.prefs.ServicePrefs
import app.prefs.SettingsPrefs
import c.a.a.a.a.main.MainTabFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltator.security.antivirus.milatro.R
import com.teltator.security.antivirus.milatro.presentation.services.MainService
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Hosts the app's screens on the first navigation chain: the get-started flow until the privacy
 * policy is agreed, then the main tabs, and on top of them the scan a notification's OPEN_URL names.
 */
class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var settingsPrefs: SettingsPrefs

    @Inject
    lateinit var servicePrefs: ServicePrefs

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var memoryService: MemoryCleanInteractor

    @Inject
    lateinit var batteryService: BatteryModeState

    /**
     * Built lazily because it needs the created activity, and the same instance is re-attached on
     * every resume.
     */
    private val navigator by lazy { AppNavigator(this, R.id.mainFragmentContainer) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // This runs on re-creations too; starting a service that is already running only delivers
        // one more start command to it.
        if (servicePrefs.isServiceEnabled()) {
            startMainService()
        }

        // The fragment manager restores the screens after a re-creation.
        if (savedInstanceState != null) return

        // The splash passes the stored agreement; a notification that opens this screen directly
        // passes none, so the stored flag is read here.
        val privacyPolicyAgreed = intent.getBooleanExtra(
            "IsAgreeWithPrivacyPolicyExtra",
            settingsPrefs.prefs.getBoolean("PRIVACY_POLICY_AGREE", false)
        )
        // Without agreement the card replaces the whole chain and OPEN_URL is never read, so a
        // notification link is not followed before the policy is accepted.
        if (!privacyPolicyAgreed) {
            router.newRootScreen(FragmentScreen(fragmentCreator = CardMapper.instance))
            return
        }
        router.newRootScreen(FragmentScreen(MainTabFragment::class.java.name,
            fragmentCreator = FirstScreenMapper(
                FragmentScreen(HomeFragment::class.java.name, fragmentCreator = ToggleMapper(false)))))
        // A missing extra falls to the else branch, which leaves the tab host as the only screen.
        openUrlScreen(intent.getStringExtra("OPEN_URL"))
    }

    // Opens the scan that a notification link (xxx://<package>/screen/<name>) names.
    private fun openUrlScreen(openUrl: String?) {
        // Only the URI path is matched, so the scheme and host are not checked; a null link or an
        // unknown path returns without navigating.
        val creator = when (openUrl?.let { Uri.parse(it).path }) {
            "/screen/threats_scan" -> NotificationMapper.instance
            "/screen/memory_scan" -> {
                // The same extras the Memory tab's Clean button puts for the clean screens.
                IntentExtras.put("ALL_INSTALLED_APPS", memoryService.scannedApps)
                // Both values are put before the screen is created, so they are in place when the
                // clean screen's fragment is built.
                IntentExtras.put("TOTAL_JUNK_SIZE", memoryService.totalSize)
                ShareMapper.instance
            }
            "/screen/battery_scan" -> BatteryModeMapper(batteryService.mode)
            else -> return
        }
        // With clearContainer = false the scan is added on top of the tab host instead of
        // replacing its view, so back returns to the tabs with their state.
        router.navigateTo(FragmentScreen(clearContainer = false, fragmentCreator = creator))
    }

    private fun startMainService() {
        val serviceIntent = Intent(this, MainService::class.java)
        // From Android O a service started from here must be started as a foreground service;
        // MainService calls startForeground at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is attached here rather than in onResume, so fragment transactions only
        // run after the fragments' state has been restored.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is detached before pausing, so no transaction is committed after the state
        // is saved; commands sent meanwhile wait for the next attach.
        navigatorHolder.removeNavigator()
        super.onPause()
    }
}
