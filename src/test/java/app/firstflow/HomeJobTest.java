/*
 * Drives the whole program under Robolectric through AppDriver, checking the Home tab, the
 * device-health bar, the service switch, the install-referrer record and the review prompt. Each
 * test first seeds the "SHARED_PREFERENCES" scan times, fake packages or a fake Play Store
 * referrer binder, and only then starts the driver, because the app reads this state as it starts.
 * After start the test taps views by id or text and lets the driver run. Remote config lives in
 * the process-wide RemoteSettings, so tearDown puts it back before the driver is closed.
 */
package app.firstflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads.util.MakeReviewDialog;
import app.ads.util.RequestReviewDialog;
import app.di.factory.FirebaseModule;
import app.di.factory.FirestoreFactory;
import app.memory.interactor.CategoryListLoader;
import app.notify.RemoteConfigListener;
import app.notify.RemoteSettings;
import app.screen.settings.ServiceSettingsFragment;
import app.threats.ui.ThreatsFragment;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.firestore.FirebaseFirestore;
import com.teltator.security.antivirus.milatro.App;
import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.services.MainService;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Home tab from the program's own start: its cards, the device-health bar, the settings row
 * with the service switch, the first-run referrer record and the review prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * Package and service class of the Play Store install-referrer service that
     * supplyPlayStoreReferrer registers and binds.
     */
    private static final String STORE = "com.android.vending";
    private static final String REFERRER_SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";

    private AppDriver driver;
    /**
     * The same prefs file the app reads, so values committed here before start() decide the cards,
     * the badges and the flags the tests read back.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        driver = new AppDriver();
        prefs = driver.app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // RemoteSettings is process-wide: the next test's App starts from the in-app value.
        remoteRateAlert(false);
        // Closed only after remoteRateAlert, which still needs driver.app.
        driver.close();
    }

    @Test
    public void cardsAndHealthFollowTheStoredScansAndFixOpensItsTab() {
        // Memory and battery stamped "now" fall inside their intervals and count as done. The CPU
        // stamp lies one minute past its interval and counts as due. Threats has no stamp, so it
        // is due too: 2 of 4 done gives 50.
        long now = System.currentTimeMillis();
        // Memory and battery were checked just now, the CPU check is out of date, threats never ran.
        prefs.edit().putLong("MEMORY_SCAN_TIME", now).putLong("BATTERY_SCAN_TIME", now)
                .putLong("CPU_SCAN_TIME", now - RemoteSettings.scanIntervalCpuMillis - 60_000).commit();
        // Must come before start so the threat count of 1 is in place when Home first draws.
        installRiskyApp();

        // returningUser() is set before start(), so Home is the first screen, as the next line
        // checks.
        driver.returningUser().start();
        assertTrue(driver.topFragment() instanceof HomeFragment);

        // Each pair is (shown, hidden): a due check shows its Fix button and a done check shows
        // its Ok button, never both.
        assertShown("buttonFixThreats", "buttonOkThreats");
        // The single threat is the camera app from installRiskyApp.
        assertEquals(string(R.string.threats_found_value, 1), driver.text("textViewThreatsDescription"));
        assertShown("buttonOkMemory", "buttonFixMemory");
        assertEquals(string(R.string.all_cleaned), driver.text("textViewMemoryDescription"));
        assertShown("buttonFixCpu", "buttonOkCpu");
        assertEquals(string(R.string.can_be_boosted), driver.text("textViewCpuDescription"));
        assertShown("buttonOkBattery", "buttonFixBattery");
        assertEquals(string(R.string.optimized), driver.text("textViewBatteryDescription"));

        // Two of four checks done.
        assertEquals(50, ((ProgressBar) driver.find("progressBarDeviceHealth")).getProgress());
        // The health text takes the same 50 as the bar, and 50 falls in the medium band.
        assertEquals(string(R.string.device_health, 50), driver.text("textViewDeviceHealth"));
        assertEquals(string(R.string.device_health_medium), driver.text("progressBarDeviceHealthDescription"));

        // The tabs whose checks are due carry a badge.
        BottomNavigationView bar = (BottomNavigationView) driver.find("bottomNavigationMain");
        // Badges mark exactly the due checks, threats and CPU; done tabs have none.
        assertNotNull(bar.getBadge(R.id.itemThreatsFragment));
        assertNotNull(bar.getBadge(R.id.itemCpuFragment));
        assertNull(bar.getBadge(R.id.itemMemoryFragment));
        assertNull(bar.getBadge(R.id.itemBatteryFragment));

        // Fix both opens the tab's fragment and moves the bottom bar's selection, so both are
        // checked.
        driver.tap("buttonFixThreats");
        assertTrue(driver.topFragment() instanceof ThreatsFragment);
        assertEquals(R.id.itemThreatsFragment, bar.getSelectedItemId());
    }

    @Test
    public void freshInstallShowsTheSettingsRowWhoseSwitchStopsTheService() {
        // A fresh install: nothing stored, the first flow leads to Home.
        driver.start().tap("Get started").tap("Start").run(12_000);
        assertTrue(driver.topFragment() instanceof HomeFragment);

        driver.tap("settingsLayout");
        assertTrue(driver.topFragment() instanceof ServiceSettingsFragment);
        SwitchMaterial serviceSwitch = (SwitchMaterial) driver.find("serviceEnabledSwitch");
        // With nothing stored, the service counts as enabled, so the row is shown and the switch
        // starts checked.
        assertTrue(serviceSwitch.isChecked());
        assertEquals(string(R.string.enabled), serviceSwitch.getText().toString());
        // Drains every service start queued so far, so the next getNextStartedService returns only
        // what the switch tap sends.
        while (shadowOf(driver.app).getNextStartedService() != null) {
            // Only the services the switch starts count.
        }

        driver.tap("serviceEnabledSwitch");
        assertFalse(serviceSwitch.isChecked());
        assertEquals(string(R.string.disabled), serviceSwitch.getText().toString());
        // Read with default true, so false proves the switch wrote the flag.
        assertFalse(prefs.getBoolean("SERVICE_ENABLED", true));
        // Stopping is sent as a start of MainService with STOP_COMMAND set, not as a stopService
        // call.
        Intent started = shadowOf(driver.app).getNextStartedService();
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("STOP_COMMAND", false));

        // Back on Home, the disabled service hides the row.
        driver.tap("buttonGoBack");
        assertTrue(driver.topFragment() instanceof HomeFragment);
        // The row is read again after going back: with the service disabled, Home no longer has a
        // settingsLayout view.
        assertNull(driver.find("settingsLayout"));
    }

    @Test
    public void firstHomeWritesTheInstallReferrerRecordThroughThePlayStoreService() {
        // Keys and values the referrer binder hands back. Only the referrer and the two server
        // timestamps are checked in the stored record.
        Bundle answer = new Bundle();
        answer.putString("install_referrer", "utm_source=example");
        answer.putLong("referrer_click_timestamp_server_seconds", 1_700_000_000L);
        answer.putLong("install_begin_timestamp_server_seconds", 1_700_000_100L);
        answer.putLong("install_begin_timestamp_seconds", 1_700_000_090L);
        supplyPlayStoreReferrer(answer);

        driver.returningUser().start();
        assertTrue(driver.topFragment() instanceof HomeFragment);
        // The record is written asynchronously; the app sets this flag once the save is done, so
        // polling it orders the reads below after the write.
        waitFor(() -> prefs.getBoolean("FIREBASE_FIRST_MAIN_SCREEN_EVENT_SAVED", false));

        String userId = prefs.getString("USER_UNIQUE_ID", "");
        // The Firestore factory built here sees the same documents as the app's write. Paths are
        // "collection/id", here keyed by the stored user id.
        Map<String, Object> record = firestore().documents.get("first_main_screen/" + userId);
        assertEquals("utm_source=example", record.get("referrerUrl"));
        // referrer_click_timestamp_server_seconds is stored as referrerClickTimeServer, and
        // install_begin_timestamp_server_seconds as appInstallTimeServer.
        assertEquals(1_700_000_000L, record.get("referrerClickTimeServer"));
        assertEquals(1_700_000_100L, record.get("appInstallTimeServer"));
        assertEquals(userId, record.get("user_id"));
        // The checks are due, so the flow is not complete yet.
        assertFalse(prefs.getBoolean("FIREBASE_FIRST_FLOW_COMPLETE_EVENT_SAVED", false));
    }

    @Test
    public void reviewPromptOpensWhenAllChecksAreDoneAndNotNowRecordsIt() {
        long now = System.currentTimeMillis();
        // All four checks stamped now: 4 of 4 done, so health reads 100, which the prompt needs.
        prefs.edit().putLong("THREATS_SCAN_TIME", now).putLong("MEMORY_SCAN_TIME", now)
                .putLong("CPU_SCAN_TIME", now).putLong("BATTERY_SCAN_TIME", now).commit();
        // The remote flag must be on before start; tearDown turns it off again for later tests.
        remoteRateAlert(true);

        driver.returningUser().start();
        assertEquals(string(R.string.device_health, 100), driver.text("textViewDeviceHealth"));
        RequestReviewDialog request = shown(RequestReviewDialog.class);
        assertNotNull(request);

        // Yes closes the request dialog and opens MakeReviewDialog in its place.
        tapInDialog(request.getDialog(), R.id.buttonYes);
        assertNull(shown(RequestReviewDialog.class));
        // Yes alone records nothing.
        assertFalse(prefs.getBoolean("REVIEW_DIALOG_SHOWED", false));
        MakeReviewDialog make = shown(MakeReviewDialog.class);
        assertNotNull(make);

        // Only Not now on the second dialog sets REVIEW_DIALOG_SHOWED, which the previous assert
        // shows Yes does not.
        tapInDialog(make.getDialog(), R.id.buttonNotNow);
        assertNull(shown(MakeReviewDialog.class));
        assertTrue(prefs.getBoolean("REVIEW_DIALOG_SHOWED", false));
        // No Play Store answers here, so the referrer record is not written and the flag stays unset.
        assertFalse(prefs.getBoolean("FIREBASE_FIRST_FLOW_COMPLETE_EVENT_SAVED", false));
    }

    /**
     * The ids double as failure messages, so a failure names the view that was wrong.
     */
    private void assertShown(String shownId, String hiddenId) {
        assertNotNull(shownId, driver.find(shownId));
        assertNull(hiddenId, driver.find(hiddenId));
    }

    /**
     * Formats through the app's resources, so the expected texts follow the same locale and
     * arguments as the screen.
     */
    private String string(int resId, Object... args) {
        return driver.app.getString(resId, args);
    }

    // An app from the user that asks for the camera: one threat for the loader App started with.
    private void installRiskyApp() {
        // The sourceDir under /data/app makes the package count as user-installed. The camera
        // permission alone makes it one threat.
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.spy";
        info.versionName = "1.0";
        info.requestedPermissions = new String[] {"android.permission.CAMERA"};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = "/data/app/org.example.spy/base.apk";
        shadowOf(driver.app.getPackageManager()).installPackage(info);
        // The loader App built at its start; the test reaches it through App's field.
        CategoryListLoader loader = ((App) driver.app).categoryListLoader;
        // The load App began at its start may end last and miss the app: it is run again until it has it.
        waitFor(() -> {
            if (loader.notScannedApps.size() != 1) {
                loader.loadApps();
            }
            return loader.notScannedApps.size() == 1;
        });
    }

    // The Play Store with its install-referrer service, bound as Android binds it.
    private void supplyPlayStoreReferrer(Bundle answer) {
        // The store package must exist before its service can be registered and resolved.
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.setLongVersionCode(80837300L);
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE;
        shadowOf(driver.app.getPackageManager()).installPackage(store);
        ComponentName component = new ComponentName(STORE, REFERRER_SERVICE);
        shadowOf(driver.app.getPackageManager()).addServiceIfNotPresent(component);
        // The intent filter lets a bind with the referrer action resolve to this component.
        shadowOf(driver.app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Any bind to the component returns this binder. Its method checks that the app asks about
        // its own package and then returns the prepared bundle.
        shadowOf(driver.app).setComponentNameAndServiceForBindService(component, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                assertEquals(driver.app.getPackageName(), request.getString("package_name"));
                return answer;
            }
        });
    }

    // The remote config answers rate_alert_enabled as given, as a fetch at the start would bring it.
    private void remoteRateAlert(boolean enabled) {
        App app = (App) driver.app;
        // Sets the default and then runs fetchAndActivate with the app's own listener, so
        // RemoteSettings takes the value as it would after a real fetch.
        app.firebaseRemoteConfig.setDefaultsAsync(Collections.singletonMap("rate_alert_enabled", enabled));
        app.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener<>(app));
        // Idling the main looper runs the completion listener before the method returns, so the
        // value is in place for the next start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new factory over a new module, read by the test to look up the documents the app saved.
     */
    private static FirebaseFirestore firestore() {
        return (FirebaseFirestore) new FirestoreFactory(new FirebaseModule()).get();
    }

    // The shown dialog of the given type, searched through every fragment manager.
    private <T extends Fragment> T shown(Class<T> type) {
        // Starts from the activity's support fragment manager; dialogs hosted in child managers
        // are found by the recursion.
        return find(((androidx.fragment.app.FragmentActivity) driver.activity).getSupportFragmentManager(), type);
    }

    /**
     * Depth-first over every manager. Fragments that are still listed but no longer added are
     * skipped, so a dismissed dialog yields null.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tapInDialog(Dialog dialog, int buttonId) {
        // Fails early if the dialog already closed, rather than clicking a hidden view.
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        // Gives the click's follow-up work time to settle before the next assert.
        driver.run(1000);
    }

    private void waitFor(BooleanSupplier condition) {
        // At most 200 rounds of 100 ms, about 20 000 ms of driver time. The final assert fails if
        // the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            driver.run(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
