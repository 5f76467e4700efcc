/*
 * Drives MainActivity through AppDriver to check the rules of the start. Notification links open
 * their scan only once the privacy policy is agreed, and the policy link shows the policy URL in a
 * WebView. Back on the first screen leaves the app, and MainService starts only while
 * SERVICE_ENABLED is on. The bottom tabs follow screen events posted on the default EventBus. Each
 * test works on its own driver, made in setUp and closed in tearDown.
 */
package com.teltator.security.antivirus.milatro.presentation.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.battery.ui.BatteryScanFragment;
import app.boost.cpu.CpuBoostFragment;
import app.firstflow.HomeFragment;
import app.mapping.SettingsMapper;
import app.mapping.ToggleMapper;
import app.memory.scan.ThreatsScanFragment;
import app.memory.ui.MemoryScanFragment;
import app.start.StartFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.screens.privacypolicy.PrivacyPolicyActivity;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;
import com.teltator.security.antivirus.milatro.presentation.services.MainService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The rules the start rests on: the privacy gate, notification links, the service, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A link is this prefix plus a screen name such as threats_scan or memory_scan, carried in the
     * OPEN_URL extra.
     */
    private static final String LINK = "xxx://com.teltator.security.antivirus.milatro/screen/";

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void notificationLinkOpensItsScanOverTheTabs() {
        // Without returningUser the policy is not agreed and the first flow wins over the link, as
        // the next test shows.
        driver.returningUser();
        // Through the splash, which hands the link on ...
        driver.launch(new Intent(driver.app, SplashActivity.class).putExtra("OPEN_URL", LINK + "threats_scan")).run(3_500);
        assertTrue(driver.activity instanceof MainActivity);
        assertTrue(driver.topFragment() instanceof ThreatsScanFragment);

        // ... and straight to the main screen, which then reads the stored agreement.
        driver.launch(new Intent(driver.app, MainActivity.class).putExtra("OPEN_URL", LINK + "memory_scan")).run(500);
        assertTrue(driver.topFragment() instanceof MemoryScanFragment);
        driver.launch(new Intent(driver.app, MainActivity.class).putExtra("OPEN_URL", LINK + "battery_scan")).run(500);
        assertTrue(driver.topFragment() instanceof BatteryScanFragment);
    }

    @Test
    public void firstFlowComesBeforeANotificationLinkUntilThePolicyIsAgreed() {
        driver.launch(new Intent(driver.app, SplashActivity.class).putExtra("OPEN_URL", LINK + "threats_scan")).run(3_500);
        // With no stored agreement the link is held back and the first flow's StartFragment shows
        // instead.
        assertTrue(driver.topFragment() instanceof StartFragment);
    }

    @Test
    public void privacyLinkShowsThePolicy() {
        driver.start().tap("Privacy policy");
        assertTrue(driver.activity instanceof PrivacyPolicyActivity);
        ViewGroup content = driver.activity.findViewById(android.R.id.content);
        // The policy activity's WebView is taken as the first child of the content view. Its last
        // loaded URL must equal the privacy_policy_url string resource.
        WebView page = (WebView) content.getChildAt(0);
        assertEquals(driver.app.getString(R.string.privacy_policy_url), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backOnTheFirstScreenLeavesTheApp() {
        driver.start().back();
        // isFinishing after back on the first screen means back leaves the app rather than
        // stepping to an earlier screen.
        assertTrue(driver.activity.isFinishing());
    }

    @Test
    public void mainServiceStartsWhileTheServiceSettingIsOn() {
        driver.start();
        // getNextStartedService takes the intent off Robolectric's queue, so the null read after
        // the relaunch shows that the relaunch itself started nothing.
        Intent service = shadowOf(driver.app).getNextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());

        // Written to the same preferences file and key the program reads; with it false, the next
        // MainActivity start must not start MainService.
        driver.app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("SERVICE_ENABLED", false).commit();
        driver.launch(new Intent(driver.app, MainActivity.class)).run(500);
        assertNull(shadowOf(driver.app).getNextStartedService());
    }

    @Test
    public void tabsFollowScreenEventsAndHomeReports() {
        driver.returningUser();
        driver.start();
        BottomNavigationView tabs = (BottomNavigationView) driver.find("bottomNavigationMain");
        // Home reports junk to clean on a fresh device: the Memory tab gets a badge.
        assertNotNull(tabs.getBadge(R.id.itemMemoryFragment));
        // While ads are off the banner is hidden.
        assertEquals(View.GONE, driver.activity.findViewById(R.id.banner).getVisibility());

        // A screen event on the default EventBus opens CpuBoostFragment, and the tab bar must then
        // select the CPU item even though no tab was tapped.
        EventBus.getDefault().post(FragmentScreen.Companion.invoke(CpuBoostFragment.class.getName(), true, SettingsMapper.INSTANCE));
        driver.run(1_000);
        assertTrue(driver.topFragment() instanceof CpuBoostFragment);
        assertEquals(R.id.itemCpuFragment, tabs.getSelectedItemId());
    }

    @Test
    public void aTabTappedAgainAfterAHomeEventOpensAgain() {
        // The CPU tab is opened first, then a Home event moves the screen away without a tap.
        // Tapping that same tab again must still open CpuBoostFragment.
        driver.returningUser().start().tap("itemCpuFragment");
        EventBus.getDefault().post(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(true)));
        driver.run(1_000);
        assertTrue(driver.topFragment() instanceof HomeFragment);

        driver.tap("itemCpuFragment");
        assertTrue(driver.topFragment() instanceof CpuBoostFragment);
    }

    @Test
    public void homeFixOpensItsTabOnce() {
        driver.returningUser().start();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(driver.app);
        // Counts the boost_screen_main events recorded so far, so the check below asks for exactly
        // one more from the single tap rather than an absolute total.
        long shown = analytics.events.stream().filter(event -> event.first.equals("boost_screen_main")).count();

        // The CPU button on Home must open CpuBoostFragment and log its screen event once, not
        // twice.
        driver.tap("buttonFixCpu");
        assertTrue(driver.topFragment() instanceof CpuBoostFragment);
        assertEquals(shown + 1, analytics.events.stream().filter(event -> event.first.equals("boost_screen_main")).count());
    }
}
