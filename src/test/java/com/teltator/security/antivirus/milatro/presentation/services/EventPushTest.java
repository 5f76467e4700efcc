/*
 * Starts MainService the way boot does, through the BOOT_COMPLETED broadcast. It then sends the
 * broadcasts Android would send for installs, removals, charging, battery level, Wi-Fi and the
 * hourly alarm, and reads the posted notifications back by id from the notification manager. The
 * ids are 101 for charging, 102 for low battery, 103 for a new Wi-Fi network and 104 for the daily
 * push. An installed or removed app uses its label's hashCode plus 1 or plus 2. The later tests
 * send a notification's content intent and follow MainActivity to the scan it opens. setUp marks
 * the device online on Wi-Fi, and tearDown restores the default time zone, which the daily-push
 * test changes.
 */
package com.teltator.security.antivirus.milatro.presentation.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.battery.ui.BatteryScanFragment;
import app.memory.ui.MemoryScanFragment;
import app.prefs.PromoPrefs;
import app.prefs.SettingsPrefs;
import app.prefs.TimePrefs;
import app.ui.memory.MemoryCleanedFragment;

import com.teltator.security.antivirus.milatro.App;
import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.presentation.screens.main.MainActivity;

import java.lang.reflect.Constructor;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * MainService and the event pushes through the real App: the service is started the way boot
 * starts it, Android's broadcasts reach the receivers it registers, and the posted notifications
 * are read back from the notification manager.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPushTest {
    /**
     * The removal tests send only this package name, yet expect titles and ids built on "Notes",
     * the name taken from the package.
     */
    private static final String PACKAGE = "com.example.notes";

    /**
     * The default zone is saved before any test changes it, so tearDown can restore it for later
     * tests in the same JVM.
     */
    private final TimeZone timeZone = TimeZone.getDefault();
    private App app;
    private AppDriver driver;
    private NotificationManager notifications;
    /**
     * Controller of the service built by runStartedService; the tests drive its lifecycle
     * (startCommand, destroy) through it.
     */
    private ServiceController<MainService> service;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        driver = new AppDriver();
        notifications = app.getSystemService(NotificationManager.class);
        // Events are announced only while online, as noEventIsAnnouncedWhileOffline checks, so
        // every test starts with a Wi-Fi network in place.
        online();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(timeZone);
        driver.close();
    }

    @Test
    public void serviceStartsAfterBootWhileTheSettingIsOnAndStopsOnCommand() {
        startServiceAtBoot();
        MainService running = service.get();
        // The boot start leaves the service in the foreground with its own notification.
        assertNotNull(shadowOf(running).getLastForegroundNotification());

        Intent stop = new Intent(app, MainService.class).putExtra("STOP_COMMAND", true);
        // startId 2 follows the 1 used at creation; the STOP_COMMAND extra makes the service stop
        // itself.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(running).isStoppedBySelf());
        service.destroy();
        // After destroy, a charging broadcast posts nothing, so the service's receivers went away
        // with it.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.run(2000);
        assertNull(posted(101));

        // With the setting off, the boot broadcast must start no service; idling the main looper
        // lets the receiver run before the queue is read.
        new SettingsPrefs(app).put("SERVICE_ENABLED", false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void installedAppGetsAScanNotificationThatItsJobTakesAway() throws Exception {
        startServiceAtBoot();
        install("Notes");

        // Install notifications use the label's hashCode plus 1 as their id, so each app gets its
        // own; removals use plus 2.
        int id = "Notes".hashCode() + 1;
        assertEquals("Notes was installed", title(posted(id)));
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(id);
        // The job is scheduled under the same id as the notification, with a one-hour minimum
        // latency (3 600 000 ms). Running it here must take the notification away.
        assertEquals(TimeUnit.HOURS.toMillis(1), job.getMinLatencyMillis());
        runJob(job);
        assertNull(posted(id));
    }

    @Test
    public void installedAppWithAStyledLabelGetsItsScanNotification() {
        startServiceAtBoot();
        // The label carries a bold span over its whole length. The title must still read as plain
        // "Notes", and the id must match the plain string's hashCode.
        SpannableString label = new SpannableString("Notes");
        label.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), 0);
        install(label);

        assertEquals("Notes was installed", title(posted("Notes".hashCode() + 1)));
    }

    @Test
    public void removedAppGetsAJunkNotificationNamedFromItsPackage() {
        startServiceAtBoot();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", PACKAGE, null)));
        driver.run(2000);

        int id = "Notes".hashCode() + 2;
        assertEquals("Notes was removed", title(posted(id)));
        // As for installs, a job with the notification's id is left pending.
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(id));
    }

    @Test
    public void chargingPostsItsNotificationAndUnplugTakesItAway() {
        startServiceAtBoot();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.run(2000);
        assertEquals("Charging started", title(posted(101)));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        driver.run(100);
        assertNull(posted(101));
    }

    @Test
    public void lowBatteryPostsAtTheNamedLevelAndBatteryOkayTakesItAway() {
        startServiceAtBoot();
        // Sent sticky, as Android sends ACTION_BATTERY_CHANGED. Level 26 of scale 100 posts
        // nothing while 25 posts, so the named level is 25.
        app.sendStickyBroadcast(battery(26));
        driver.run(2000);
        assertNull(posted(102));

        app.sendStickyBroadcast(battery(25));
        driver.run(2000);
        assertEquals("Battery is low", title(posted(102)));

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        driver.run(100);
        assertNull(posted(102));
    }

    @Test
    public void newWifiNetworkPostsOnceAndDisconnectTakesItAway() {
        startServiceAtBoot();
        // SSIDs carry the quotes Android puts around them.
        connectWifi("\"Home\"");
        assertNotNull(posted(103));

        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false));
        driver.run(100);
        assertNull(posted(103));

        // The known network is not announced again; another new one is.
        connectWifi("\"Home\"");
        assertNull(posted(103));
        connectWifi("\"Cafe\"");
        assertNotNull(posted(103));
    }

    @Test
    public void dailyPushWaitsForTheStartDelayThenPostsOnceADay() {
        // The push window is 9 to 23 local time.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Sets the zone so that local time is noon. At 05 UTC the hour is 5, the zone becomes
        // GMT+7 and local time is 12; at 23 UTC it is GMT-11. Any UTC hour gives an offset from
        // -11 to +12, inside the 9-to-23 window.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - hour)));
        startServiceAtBoot();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The service sets a repeating alarm with an hourly interval; each fireAlarm below runs
        // one of its firings.
        assertEquals(AlarmManager.INTERVAL_HOUR, alarms.peekNextScheduledAlarm().getIntervalMs());

        // The app started just now, so the start delay has not passed.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        driver.run(7000);
        assertNull(posted(104));

        // A start 13 hours ago: the first push is the second of the rotation, on low memory.
        new TimePrefs(app).put("FIRST_RUN_TIME", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(13));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        driver.run(7000);
        // The title holds a free-memory percentage that varies, so only its form is matched.
        assertTrue(title(posted(104)).matches("Only \\d+% of memory is free"));

        // Cancelled by hand; a further firing on the same day then posts nothing, because the
        // daily push has already been sent.
        notifications.cancel(104);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        driver.run(7000);
        assertNull(posted(104));
    }

    @Test
    public void tapOnTheRemovedAppNotificationCleansAndShowsTheJunkTotal() throws Exception {
        driver.returningUser().start();
        runStartedService();
        // The junk total is read from the app's memory clean interactor before the tap. The
        // cleaned screen must report this same number in MB.
        int total = app.memoryCleanInteractor.totalSize;
        assertTrue(total > 0);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", PACKAGE, null)));
        driver.run(2000);

        openLink(posted("Notes".hashCode() + 2), "memory_scan");
        assertTrue(driver.topFragment() instanceof MemoryScanFragment);
        // Waits in 100 ms steps while the scan is on top, for at most 300 steps (30 s), so a scan
        // that never ends fails the assertion instead of hanging.
        for (int step = 0; step < 300 && driver.topFragment() instanceof MemoryScanFragment; step++) {
            driver.run(100);
        }
        assertTrue(driver.topFragment() instanceof MemoryCleanedFragment);
        assertEquals("Cleaned " + total + " MB", driver.text("textViewCleaning"));
        assertEquals(total + " MB of junk cleaned", driver.text("textViewJunkCleaned"));
    }

    @Test
    public void tapOnTheChargingNotificationOptimisesInTheModeTheUserChose() throws Exception {
        driver.returningUser().start().tap("itemBatteryFragment").tap("buttonExtremeModeApply");
        finishBatteryRun();
        // runStartedService picks up the MainService start made by the app's own start rather than
        // by a boot.
        runStartedService();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.run(2000);

        openLink(posted(101), "battery_scan");
        assertTrue(driver.topFragment() instanceof BatteryScanFragment);
        finishBatteryRun();
        // The mode is stored as a quoted string, so the comparison includes the quotes. The run
        // opened from the notification must keep the user's extreme choice.
        assertEquals("\"MODE_EXTREME\"", new SettingsPrefs(app).prefs.getString("BATTERY_MODE", ""));
        driver.tap("itemBatteryFragment");
        assertNotNull(driver.find("buttonExtremeModeSelected"));
        assertNull(driver.find("buttonNormalModeSelected"));
    }

    @Test
    public void chargingIsAnnouncedAtMostOnceAnHour() {
        startServiceAtBoot();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.run(2000);
        // Cancelled by hand so the next check shows whether a new notification is posted.
        notifications.cancel(101);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.run(2000);
        assertNull(posted(101));

        // Moving the last charging push 61 minutes back, one minute past the hour, lets the next
        // connect post again.
        new TimePrefs(app).put("CHARGING_PUSH_TIME", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.run(2000);
        assertNotNull(posted(101));
    }

    @Test
    public void removalTheAppAskedForIsSkippedOnce() {
        startServiceAtBoot();
        // The flag makes the next removal pass unannounced. The second identical removal is
        // announced, so the flag is used up after one skip.
        new PromoPrefs(app).put("IS_REMOVED_BY_US", true);
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", PACKAGE, null));
        app.sendBroadcast(removed);
        driver.run(2000);
        assertNull(posted("Notes".hashCode() + 2));

        app.sendBroadcast(removed);
        driver.run(2000);
        assertNotNull(posted("Notes".hashCode() + 2));
    }

    @Test
    public void noEventIsAnnouncedWhileOffline() {
        startServiceAtBoot();
        // A null active network counts as offline. Charging, removal and Wi-Fi then post nothing,
        // checked after connectWifi's 2000 ms run.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", PACKAGE, null)));
        connectWifi("\"Home\"");
        assertNull(posted(101));
        assertNull(posted("Notes".hashCode() + 2));
        assertNull(posted(103));
    }

    private void online() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network a Wi-Fi transport, the online state every test starts from.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    // Installs PACKAGE under the label and sends the broadcast that the install gives.
    private void install(CharSequence label) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        // nonLocalizedLabel is what the package manager returns as the app's label, so a
        // SpannableString reaches the program with its styling.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", PACKAGE, null)));
        driver.run(2000);
    }

    // Boot reaches BootCompleteReceiver, which starts MainService as a foreground service.
    private void startServiceAtBoot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper lets BootCompleteReceiver run and queue the service start before
        // runStartedService reads it.
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
    }

    // Android creates the MainService that the program started last.
    private void runStartedService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and startId 1: the service is created and given the start intent as Android
        // would.
        service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1);
    }

    // The notification's tap opens MainActivity on the link's scan.
    private void openLink(Notification notification, String screen) throws Exception {
        // Sending the PendingIntent records an activity start in Robolectric's queue. The start is
        // taken off here and launched through the driver.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("xxx://com.teltator.security.antivirus.milatro/screen/" + screen, opened.getStringExtra("OPEN_URL"));
        driver.launch(opened).run(1000);
    }

    private void finishBatteryRun() {
        // Waits in 100 ms steps, at most 100 of them (10 s), while the battery scan is on top,
        // then closes its result screen with buttonOk.
        for (int step = 0; step < 100 && driver.topFragment() instanceof BatteryScanFragment; step++) {
            driver.run(100);
        }
        driver.tap("buttonOk");
    }

    private void connectWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, true));
        driver.run(2000);
    }

    private static Intent battery(int level) {
        // A discharging, unplugged battery at the given level out of a scale of 100, so the level
        // equals the percentage.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    private Notification posted(int id) {
        // Null when nothing with that id is posted or when it was cancelled.
        return shadowOf(notifications).getNotification(id);
    }

    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    // JobScheduler hands the job its id and extras; JobParameters has no public constructor.
    private void runJob(JobInfo job) throws Exception {
        // The constructor with the most parameters is chosen, and its arguments are filled by type
        // below.
        Constructor<?> widest = null;
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
                widest = constructor;
            }
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        // The first int gets the job id, later ints 0, booleans false, and a PersistableBundle the
        // job's extras; any other type stays null.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class && !idSet) {
                args[i] = job.getId();
                idSet = true;
            } else if (types[i] == int.class) {
                args[i] = 0;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == PersistableBundle.class) {
                args[i] = job.getExtras();
            }
        }
        widest.setAccessible(true);
        NotificationDisableService jobService = Robolectric.buildService(NotificationDisableService.class).create().get();
        // onStartJob returning false means no work is left pending after the call, so the
        // notification must already be gone when it returns.
        assertFalse(jobService.onStartJob((JobParameters) widest.newInstance(args)));
    }
}
