/*
 * Runs the real App under Robolectric and checks its jobs that reach outside services. It covers
 * remote settings, both defaults and fetched values, reaching RemoteSettings; the install-referrer
 * record that FirebaseWorker writes to Firestore; and OneSignal messages becoming notifications
 * that open SplashActivity. Each test gets a fresh AppDriver in setUp, and tearDown closes it so
 * that Rx schedulers and WorkManager start over; WorkManager is also reset once before the class.
 * Tests that change process-wide state put it back in a finally block. Helpers set up the device
 * pieces the App looks for: a Play Store with its referrer service, a Wi-Fi network and the
 * service started at boot.
 */
package com.teltator.security.antivirus.milatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.di.factory.FirebaseModule;
import app.di.factory.FirestoreFactory;
import app.notify.RemoteConfigListener;
import app.notify.RemoteSettings;
import app.prefs.UserPrefs;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.firestore.FirebaseFirestore;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;
import com.teltator.security.antivirus.milatro.presentation.services.MainService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The jobs that talk to outside services, through the real App: remote settings, the first-open
 * record and push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteJobsTest {
    /**
     * Package the App looks for as the Play Store; installPlayStore registers it with the package
     * manager.
     */
    private static final String PLAY_STORE = "com.android.vending";
    /**
     * The referrer service component, used to register it, to bind to it and to name it when the
     * test breaks the connection.
     */
    private static final ComponentName REFERRER_SERVICE =
            new ComponentName(PLAY_STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    private App app;
    private AppDriver driver;

    /**
     * Clears any WorkManager left by an earlier test class, so the first test's App configures its
     * own.
     */
    @BeforeClass
    public static void freshWorkManager() {
        AppDriver.freshWorkManager();
    }

    @Before
    public void setUp() {
        // Robolectric makes a new application for each test; the cast requires the manifest's
        // application class to be App.
        app = (App) RuntimeEnvironment.getApplication();
        // A new driver per test installs the virtual Rx clock before the test body runs.
        driver = new AppDriver();
    }

    @After
    public void tearDown() throws Exception {
        // Runs even after a failed assertion, so schedulers and WorkManager do not carry over into
        // the next test.
        driver.close();
    }

    @Test
    public void startWithNothingFetchedKeepsTheInAppSettings() {
        // With nothing fetched, the in-app values stand: 96 hours is 345,600,000 ms and 8 hours is
        // 28,800,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(96), RemoteSettings.scanIntervalThreatsMillis);
        assertEquals(TimeUnit.HOURS.toMillis(8), RemoteSettings.scanIntervalMemoryMillis);
        assertEquals(TimeUnit.HOURS.toMillis(8), RemoteSettings.scanIntervalCpuMillis);
        assertEquals(TimeUnit.HOURS.toMillis(48), RemoteSettings.scanIntervalBatteryMillis);
        assertEquals(60, RemoteSettings.pushOnEventChargingPeriodMins);
        assertEquals(25, RemoteSettings.pushOnEventLowChargePercent);
        assertEquals(12, RemoteSettings.pushEverydayStartDelayHours);
    }

    @Test
    public void fetchedValuesReachRemoteSettingsAndAnEventTapOpensTheSplash() throws Exception {
        Map<String, Object> fetched = new HashMap<>();
        // Keys as the remote config names them; set as defaults, they are the values
        // fetchAndActivate activates in this run.
        fetched.put("push_on_event_splash_interestial_enabled", true);
        fetched.put("scan_interval_hours_memory", 2L);
        app.firebaseRemoteConfig.setDefaultsAsync(fetched);
        try {
            // RemoteConfigListener copies the activated values into RemoteSettings on completion,
            // and idling the main looper delivers that completion callback.
            app.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener<>(app));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(RemoteSettings.pushOnEventSplashInterstitialEnabled);
            // Hours become milliseconds: 2 hours is 7,200,000 ms.
            assertEquals(TimeUnit.HOURS.toMillis(2), RemoteSettings.scanIntervalMemoryMillis);

            // The charging notification's tap now goes through the splash and its interstitial.
            startServiceAtBoot();
            // With the service running, power connected leads to the charging notification; two
            // seconds of program time let it post.
            app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            driver.run(2000);
            // The charging notification is posted with id 101; sending its contentIntent acts as a
            // tap.
            shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101).contentIntent.send();
            Intent opened = shadowOf(app).getNextStartedActivity();
            // With the interstitial flag on, the tap opens SplashActivity, which carries the
            // target screen's URL in the OPEN_URL extra.
            assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("xxx://com.teltator.security.antivirus.milatro/screen/battery_scan",
                    opened.getStringExtra("OPEN_URL"));
        } finally {
            // RemoteSettings is process-wide: the next test's App starts from the in-app values.
            fetched.put("push_on_event_splash_interestial_enabled", false);
            // The memory interval goes back to 8 hours and the flag to false, the values the
            // defaults test asserts.
            fetched.put("scan_interval_hours_memory", 8L);
            app.firebaseRemoteConfig.setDefaultsAsync(fetched);
            // The same activation path as in the test applies the restored values, and idling
            // delivers them before tearDown.
            app.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener<>(app));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void workerWritesTheFirstOpenRecordOnceAndRetriesAfterALostConnection() throws Exception {
        // The device has a Play Store, so the run App enqueues at its start reads the referrer.
        Bundle referrer = new Bundle();
        // Each referrer key maps to one record field: the referrer string to referrerUrl, 100 to
        // referrerClickTimeServer and 200 to appInstallTimeServer.
        referrer.putString("install_referrer", "utm_source=test");
        referrer.putLong("referrer_click_timestamp_server_seconds", 100L);
        referrer.putLong("install_begin_timestamp_server_seconds", 200L);
        installPlayStore(referrer);
        // Waits until the FirebaseWorker runs that the App enqueued at its start have finished, so
        // the record exists before it is read.
        awaitStartRun();
        // The record is read from the Firestore that FirestoreFactory provides, keyed by
        // 'first_open/' plus the user's unique id.
        FirebaseFirestore firestore = (FirebaseFirestore) new FirestoreFactory(new FirebaseModule()).get();
        String userId = new UserPrefs(app).getUserUniqueId();
        Map<String, Object> record = firestore.documents.get("first_open/" + userId);
        assertEquals(userId, record.get("user_id"));
        assertEquals("utm_source=test", record.get("referrerUrl"));
        assertEquals(100L, record.get("referrerClickTimeServer"));
        assertEquals(200L, record.get("appInstallTimeServer"));
        assertNotNull(record.get("createdTime"));
        // Besides the record, the worker marks the user data as saved in the shared preferences.
        assertTrue(new UserPrefs(app).prefs.getBoolean("FIREBASE_USER_DATA_SAVED", false));

        // Clearing the store and running the worker again shows that the second run writes no
        // record while the saved flag is set.
        firestore.documents.clear();
        // doWork is called directly on the test thread, outside WorkManager.
        createWorker().doWork();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firestore.documents.isEmpty());

        // The Play Store process goes away while connected: the worker is queued again, 15 minutes on.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            // Every bound connection gets the disconnect, the referrer client's among them, as
            // when the Play Store process goes away.
            connection.onServiceDisconnected(REFERRER_SERVICE);
        }
        // settle gives the background work the disconnect started time to finish.
        driver.settle();
        List<WorkInfo.State> states = new ArrayList<>();
        // Work is looked up with the worker's class name as tag; an ENQUEUED state among the
        // results shows a new run is waiting.
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(FirebaseWorker.class.getName()).get()) {
            states.add(info.getState());
        }
        assertTrue(states.contains(WorkInfo.State.ENQUEUED));
        FirebaseWorker worker = createWorker();
        // A new worker's request provider gives the delay for that run: 15 minutes is 900,000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(15), worker.workRequestProvider.getValue().getWorkSpec().initialDelay);
    }

    @Test
    public void receivedMessageGetsTheBigNotificationThatOpensSplashWithItsUrl() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A message whose data lacks background, icon and textColor posts no notification at id 0.
        OSNotification plain = message(new JSONObject().put("campaign", "spring"));
        OneSignal.handleNotificationReceived(plain);
        assertNull(shadowOf(notifications).getNotification(0));

        // With background, icon and textColor present, the notification is posted at id 0 with the
        // big custom layout.
        OSNotification styled = message(new JSONObject().put("background", "yellow-orange").put("icon", "alert")
                .put("textColor", "FFFFFF"));
        OneSignal.handleNotificationReceived(styled);
        Notification posted = shadowOf(notifications).getNotification(0);
        assertEquals(R.layout.layout_notification_big, posted.bigContentView.getLayoutId());
        // Sending the content intent acts as the user's tap.
        posted.contentIntent.send();
        assertSplashOpenedWithUrl();

        OSNotificationOpenResult opened = new OSNotificationOpenResult();
        opened.notification = styled;
        // Opening the message through OneSignal's open handler leads to the same splash start with
        // the launch URL.
        OneSignal.handleNotificationOpen(opened);
        assertSplashOpenedWithUrl();
    }

    private void assertSplashOpenedWithUrl() {
        // Each call consumes one recorded activity start, so each check sees the start that
        // followed the previous one.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // The URL is the launchURL that message sets.
        assertEquals("https://example.com/offer", started.getStringExtra("OPEN_URL"));
    }

    private static OSNotification message(JSONObject data) {
        OSNotificationPayload payload = new OSNotificationPayload();
        // The id, title, body and launch URL are fixed; only additionalData differs between the
        // messages in a test.
        payload.notificationID = "message-1";
        payload.title = "Protect your phone";
        payload.body = "Run a scan now";
        payload.additionalData = data;
        payload.launchURL = "https://example.com/offer";
        OSNotification notification = new OSNotification();
        notification.payload = payload;
        return notification;
    }

    // WorkManager starts workers from the main thread, so the run waits for the looper.
    private void awaitStartRun() throws Exception {
        // Up to 200 rounds of settle, each waiting at most five seconds of real time; an empty
        // list of work also counts as finished, since the loop then finds nothing unfinished.
        for (int i = 0; i < 200; i++) {
            boolean finished = true;
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(FirebaseWorker.class.getName()).get()) {
                finished &= info.getState().isFinished();
            }
            if (finished) {
                return;
            }
            driver.settle();
        }
        throw new AssertionError("The start run did not finish");
    }

    // Boot reaches BootCompleteReceiver, which starts MainService as a foreground service.
    private void startServiceAtBoot() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A Wi-Fi capability on the active network gives the App a connection while the service
        // starts.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The boot broadcast is delivered when the main looper idles.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records a started service without running it, so MainService is built from
        // the recorded intent, created and given one start command with flags 0 and start id 1.
        Robolectric.buildService(MainService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    // The Play Store as Android shows it: the package, its referrer service and the service's binder.
    private void installPlayStore(Bundle referrer) {
        // A package entry with application info lets the App find the Play Store installed.
        PackageInfo store = new PackageInfo();
        store.packageName = PLAY_STORE;
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = PLAY_STORE;
        shadowOf(app.getPackageManager()).installPackage(store);
        // Registering the service with the BIND_GET_INSTALL_REFERRER_SERVICE filter lets an intent
        // with that action resolve to it.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(REFERRER_SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(REFERRER_SERVICE,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // A bindService to this component then connects to the stub, whose c answers every request
        // with the given referrer bundle.
        shadowOf(app).setComponentNameAndServiceForBindService(REFERRER_SERVICE, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                return referrer;
            }
        });
    }

    private FirebaseWorker createWorker() {
        // Random id, empty input, no tags, first attempt and direct executors: everything the
        // worker hands to an executor runs at once on the calling thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                app.getWorkManagerConfiguration().getWorkerFactory(), null, null);
        // The worker comes from the factory the App configured WorkManager with, so it is built as
        // WorkManager would build it, workRequestProvider included.
        return (FirebaseWorker) app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, FirebaseWorker.class.getName(), parameters);
    }
}
