/*
 * Checks the stored data behind the screens through objects from a hand-built AppComponent,
 * without starting the program's own App. Each test installs fake packages through
 * ShadowPackageManager and then calls the component's providers: the app list, trusted-app and
 * Wi-Fi stores in Room databases, the scan times and battery mode in prefs, the junk sizes, and
 * the threats handed to the result screen. Room work is pushed to the io scheduler through get and
 * await. Background work started by the objects themselves is polled in real time with waitFor.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.apps.AppEntity;
import app.cache.IntentExtras;
import app.di.AppComponent;
import app.di.factory.AdsModule;
import app.di.factory.CiceroneModule;
import app.di.factory.DatabaseModule;
import app.di.factory.FirebaseModule;
import app.di.factory.NavigationModule;
import app.di.factory.PackageModule;
import app.di.factory.PermissionsModule;
import app.di.factory.PlayModule;
import app.di.factory.PrefsModule;
import app.di.factory.ServicesModule;
import app.di.factory.UpdateModule;
import app.di.factory.UtilModule;
import app.installed.InstalledApp;
import app.memory.interactor.CategoryListLoader;
import app.memory.interactor.MemoryCleanInteractor;
import app.memory.model.InstalledAppInfo;
import app.milatro.contracts.AppListSource;
import app.milatro.contracts.CleanupResultsSource;
import app.milatro.contracts.MemoryAppInfoSource;
import app.milatro.contracts.PackageUninstaller;
import app.milatro.contracts.ProcessManager;
import app.notify.RemoteSettings;
import app.threat.model.BatteryLevel;
import app.threat.model.RiskLevel;
import app.threat.model.Threat;
import app.threat.model.cleanup.CleanupCategory;
import app.threat.model.permission.Permission;
import app.threat.model.permission.kinds.Bluetooth;
import app.threat.model.permission.kinds.Camera;
import app.threat.model.permission.kinds.KillBackgroundProcesses;
import app.threat.model.permission.kinds.Location;
import app.threat.model.permission.kinds.Microphone;
import app.threat.model.permission.kinds.PersonalData;

import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The stored data behind the screens, through the objects AppComponent builds over the real
 * databases and prefs. A plain Application keeps App's own start-up loads out of these checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredDataTest {
    /**
     * The sourceDir prefix that makes a package count as user-installed; "/system/app/" marks a
     * system app in the first test.
     */
    private static final String USER_APP_DIR = "/data/app/";

    private Application app;
    private AppComponent component;
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Packages are installed here before the component's objects read them.
        packages = shadowOf(app.getPackageManager());
        // Every module is passed by hand, so each test gets its own component over the plain
        // Application.
        component = new AppComponent(new PlayModule(), new AdsModule(), new FirebaseModule(), new ServicesModule(),
                new UpdateModule(), new CiceroneModule(), new PermissionsModule(), new PackageModule(),
                new UtilModule(), new NavigationModule(), new PrefsModule(), new DatabaseModule(), app, null);
    }

    @Test
    public void installedAppListLeavesOutOwnWhitelistedAndSystemAppsAndGroupsPermissions() {
        // The app itself would otherwise qualify: user-installed and asking for the camera.
        PackageInfo own = packages.getInternalMutablePackageInfo(app.getPackageName());
        own.applicationInfo.sourceDir = USER_APP_DIR + app.getPackageName() + "/base.apk";
        own.requestedPermissions = new String[]{"android.permission.CAMERA"};
        install("org.example.spy", USER_APP_DIR, "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.BLUETOOTH", "android.permission.READ_SMS", "android.permission.SEND_SMS",
                "android.permission.KILL_BACKGROUND_PROCESSES", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.INTERNET");
        install("org.example.notes", USER_APP_DIR);
        // A user-installed camera app that is still expected to be left out, as a whitelisted
        // package.
        install("com.google.android.youtube", USER_APP_DIR, "android.permission.CAMERA");
        // Same permission, but a system directory, so it is left out.
        install("org.example.preinstalled", "/system/app/", "android.permission.CAMERA");

        List<InstalledAppInfo> apps = get(appList().getAllApps());

        // notes stays listed even with no permissions; the list is not limited to risky apps.
        assertEquals(set("org.example.spy", "org.example.notes"), packageNames(apps));
        // One entry per group in first-seen order; READ_SMS and SEND_SMS are both personal data.
        assertEquals(Arrays.<Permission>asList(Camera.INSTANCE, Microphone.INSTANCE, Bluetooth.INSTANCE,
                PersonalData.INSTANCE, KillBackgroundProcesses.INSTANCE, Location.INSTANCE),
                find(apps, "org.example.spy").permissions);
        // install passes null permissions for notes, and the list gives an empty group list rather
        // than failing.
        assertTrue(find(apps, "org.example.notes").permissions.isEmpty());
    }

    @Test
    public void listingStoresEveryAppInInstalledApps() {
        install("org.example.spy", USER_APP_DIR, "android.permission.CAMERA");
        install("org.example.notes", USER_APP_DIR);
        List<InstalledAppInfo> apps = get(appList().getAllApps());

        // saveInstalledApps emits the list it was given.
        assertEquals(apps, get(appList().saveInstalledApps(apps)));

        // The stored rows are read back from the DAO to prove every listed app was written, not
        // only the risky one.
        List<InstalledApp> rows = get(component.installedAppDaoProvider.get().getAll());
        Set<String> stored = new HashSet<>();
        for (InstalledApp row : rows) {
            stored.add(row.packageName);
        }
        assertEquals(packageNames(apps), stored);
        // The rows live in installed_app.db under the app's database path.
        assertTrue(app.getDatabasePath("installed_app.db").exists());
    }

    @Test
    public void trustedAppsAreStoredOnceAndLeftOutOfTheNextScan() {
        install("org.example.spy", USER_APP_DIR, "android.permission.CAMERA");
        install("org.example.chat", USER_APP_DIR, "android.permission.RECORD_AUDIO");
        install("org.example.maps", USER_APP_DIR, "android.permission.ACCESS_FINE_LOCATION");
        install("org.example.notes", USER_APP_DIR);
        List<InstalledAppInfo> apps = get(appList().getAllApps());
        // Apps without a permission group are never offered.
        assertEquals(set("org.example.spy", "org.example.chat", "org.example.maps"),
                packageNames(get(appList().findUntrustedApps(apps))));

        // Trust one (CyveLin's Trust) twice, then trust all that is left of a result list.
        Threat spy = threat("org.example.spy", Camera.INSTANCE);
        // Trusting the same threat twice must not add a second row; the count of 2 below is spy
        // plus chat.
        await(component.scanLauncherProvider.get().trustThreat(spy));
        await(component.scanLauncherProvider.get().trustThreat(spy));
        // The process manager trusts a whole list in one call, and it writes to the same store.
        await(component.processManagerProvider.get().trustThreats(
                Collections.singletonList(threat("org.example.chat", Microphone.INSTANCE))));

        // The list is read again from the package manager, so only the trust store can drop spy
        // and chat.
        assertEquals(set("org.example.maps"), packageNames(get(appList().findUntrustedApps(get(appList().getAllApps())))));
        List<AppEntity> trusted = get(component.appDaoProvider.get().getAll());
        assertEquals(2, trusted.size());
        assertTrue(app.getDatabasePath("app.db").exists());
    }

    @Test
    public void appsTheScanFindsSafeAreStoredInTheBackground() {
        install("org.example.notes", USER_APP_DIR);
        InstalledAppInfo notes = get(appList().getAllApps()).get(0);

        // addApp returns nothing and stores the app in the background, so the test polls the DAO.
        component.appInfoRemoverProvider.get().addApp(notes);

        waitFor(() -> get(component.appDaoProvider.get().getAll()).size() == 1);
        assertEquals("org.example.notes", get(component.appDaoProvider.get().getAll()).get(0).packageName);
    }

    @Test
    public void threatsHandedToTheResultScreenAreTakenOnce() {
        // IntentExtras is static; taking the key first clears anything left by an earlier test.
        IntentExtras.take("THREATS_EXTRA");
        ProcessManager results = component.processManagerProvider.get();
        List<Threat> threats = Collections.singletonList(threat("org.example.spy", Camera.INSTANCE));

        // With nothing handed over, the result stream fails with this message.
        results.getFoundThreats().test().assertErrorMessage("Threats not found");

        // saveThreats hands the list over; the first read takes it and the second finds it gone.
        component.appInfoRemoverProvider.get().saveThreats(threats).blockingAwait();
        results.getFoundThreats().test().assertResult(threats);
        results.getFoundThreats().test().assertErrorMessage("Threats not found");
    }

    @Test
    public void eachWifiNetworkIsNewOnceThenStored() {
        // This object keeps the Wi-Fi network names.
        PackageUninstaller wifi = component.packageUninstallerProvider.get();

        assertFalse(get(wifi.isSsidSaved("Home")));
        // Saving the same name twice is accepted, and the name is then reported as known.
        await(wifi.saveSsid("Home"));
        await(wifi.saveSsid("Home"));

        assertTrue(get(wifi.isSsidSaved("Home")));
        // Names compare case-sensitively: "home" is a different network.
        assertFalse(get(wifi.isSsidSaved("home")));
        assertTrue(app.getDatabasePath("wifi.db").exists());
    }

    @Test
    public void scanSummaryAndDeviceHealthFollowTheScanTimes() {
        // With no scan stamped, every category needs a fix, and health is the zero level at 20
        // percent.
        BatteryLevel level = summary().getDeviceHealth();
        assertTrue(level instanceof BatteryLevel.ZeroLevel);
        assertEquals(20, level.percent);
        assertTrue(summary().getThreatsState() instanceof CleanupCategory.NeedsFix);
        assertEquals(R.string.threats_found, summary().getThreatsState().textRes);
        assertTrue(summary().getMemoryState() instanceof CleanupCategory.NeedsFix);
        assertTrue(summary().getCpuState() instanceof CleanupCategory.NeedsFix);
        assertTrue(summary().getBatteryState() instanceof CleanupCategory.NeedsFix);

        // Each finished check stamps its time; each one done raises the level.
        component.processManagerProvider.get().saveScanTime();
        // Once the threats check is done, its text changes from threats found to removed.
        assertEquals(R.string.removed, summary().getThreatsState().textRes);
        assertLevel(BatteryLevel.Low.class, 35);
        component.cancellableProvider.get().saveScanTime();
        assertTrue(summary().getMemoryState() instanceof CleanupCategory.HomeItemLoaded);
        assertLevel(BatteryLevel.Medium.class, 50);
        component.resettableProvider.get().saveScanTime();
        assertTrue(summary().getCpuState() instanceof CleanupCategory.HomeItemLoaded);
        assertLevel(BatteryLevel.High.class, 80);
        component.batteryModeSetterProvider.get().setBatteryMode(BatteryMode.MODE_ULTRA);
        assertTrue(summary().getBatteryState() instanceof CleanupCategory.HomeItemLoaded);
        assertLevel(BatteryLevel.Full.class, 100);

        // A check done a whole interval ago is due again.
        component.timePrefsProvider.get().put("THREATS_SCAN_TIME",
                System.currentTimeMillis() - RemoteSettings.scanIntervalThreatsMillis);
        assertTrue(summary().getThreatsState() instanceof CleanupCategory.NeedsFix);
        assertLevel(BatteryLevel.High.class, 80);
    }

    @Test
    public void appliedBatteryModeHoldsUntilTheBatteryCheckIsDue() {
        // With no mode stored, the mode reads as normal.
        assertEquals(BatteryMode.MODE_NORMAL, component.batteryModeProviderProvider.get().getBatteryMode());

        component.batteryModeSetterProvider.get().setBatteryMode(BatteryMode.MODE_EXTREME);
        assertEquals(BatteryMode.MODE_EXTREME, component.batteryModeProviderProvider.get().getBatteryMode());
        // The mode also reaches the separate state object from its own provider.
        assertEquals(BatteryMode.MODE_EXTREME, component.batteryModeStateProvider.get().mode);

        // Once the battery check is due again, the stored mode is no longer applied and reads as
        // normal.
        component.timePrefsProvider.get().put("BATTERY_SCAN_TIME",
                System.currentTimeMillis() - RemoteSettings.scanIntervalBatteryMillis);
        assertEquals(BatteryMode.MODE_NORMAL, component.batteryModeProviderProvider.get().getBatteryMode());
    }

    @Test
    public void junkSizesAreKeptBetweenCallsAndZeroInsideTheMemoryInterval() {
        // Four junk sizes are computed for an empty app list. Each lies between 20 and 200, and a
        // second call returns the same size.
        MemoryAppInfoSource junk = component.memoryAppInfoSourceProvider.get();
        List<InstalledAppInfo> none = Collections.emptyList();
        long cache = get(junk.getCacheInfo(none)).size;
        long temporary = get(junk.getTemporaryInfo(none)).size;
        long residual = get(junk.getResidualInfo(none)).size;
        long system = get(junk.getSystemJunkInfo(none)).size;
        for (long size : new long[]{cache, temporary, residual, system}) {
            assertTrue(size >= 20 && size <= 200);
        }
        assertEquals(cache, get(junk.getCacheInfo(none)).size);

        // The interactor loads from the start and sums the same four sizes.
        MemoryCleanInteractor memory = component.memoryCleanInteractorProvider.get();
        waitFor(() -> memory.hasJunk);
        assertEquals(cache, memory.cacheSize);
        assertEquals(temporary, memory.temporaryFilesSize);
        assertEquals(residual, memory.residualFilesSize);
        assertEquals(system, memory.systemJunkSize);
        // The total is the plain sum of the four sizes.
        assertEquals(cache + temporary + residual + system, memory.totalSize);

        // Inside the memory interval every junk size reads as zero. A reload then clears hasJunk
        // and the total.
        component.cancellableProvider.get().saveScanTime();
        assertEquals(0, get(junk.getCacheInfo(none)).size);
        assertEquals(0, get(junk.getSystemJunkInfo(none)).size);
        memory.loadJunkSizes();
        waitFor(() -> !memory.hasJunk && memory.totalSize == 0);
    }

    @Test
    public void threatListLoadsFromTheStartAndReloadsWhenTheScanIsReset() {
        install("org.example.spy", USER_APP_DIR, "android.permission.CAMERA");
        install("org.example.chat", USER_APP_DIR, "android.permission.RECORD_AUDIO");
        install("org.example.notes", USER_APP_DIR);
        // chat is trusted before the loader exists. notes has no permissions, so the first load
        // holds only spy.
        await(component.scanLauncherProvider.get().trustThreat(threat("org.example.chat", Microphone.INSTANCE)));

        CategoryListLoader loader = component.categoryListLoaderProvider.get();
        // The loader starts loading when built; the test waits for its first result.
        waitFor(() -> !loader.getNotScannedApps().isEmpty());
        assertEquals(set("org.example.spy"), packageNames(loader.getNotScannedApps()));
        // The full list still holds every user app, trusted or not.
        assertEquals(set("org.example.spy", "org.example.chat", "org.example.notes"),
                packageNames(loader.getAllInstalledApps()));

        // Everything found was handled: the spy app was trusted and a new app came in.
        await(component.scanLauncherProvider.get().trustThreat(threat("org.example.spy", Camera.INSTANCE)));
        install("org.example.maps", USER_APP_DIR, "android.permission.ACCESS_FINE_LOCATION");
        loader.resetScan();
        waitFor(() -> !loader.getNotScannedApps().isEmpty());
        assertEquals(set("org.example.maps"), packageNames(loader.getNotScannedApps()));
    }

    private AppListSource appList() {
        return component.appListSourceProvider.get();
    }

    private CleanupResultsSource summary() {
        return component.cleanupResultsSourceProvider.get();
    }

    /**
     * Compares the exact class, so a subclass would fail.
     */
    private void assertLevel(Class<? extends BatteryLevel> kind, int percent) {
        BatteryLevel level = summary().getDeviceHealth();
        assertEquals(kind, level.getClass());
        assertEquals(percent, level.percent);
    }

    /**
     * No permissions give null requestedPermissions, as for an app that asks for none. The label
     * is the last segment of the name, for example "org.example.spy" gives "spy".
     */
    private void install(String packageName, String dir, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.requestedPermissions = permissions.length == 0 ? null : permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = dir + packageName + "/base.apk";
        info.applicationInfo.nonLocalizedLabel = packageName.substring(packageName.lastIndexOf('.') + 1);
        packages.installPackage(info);
    }

    /**
     * Builds a low-risk threat named like the label that install gives the same package.
     */
    private Threat threat(String packageName, Permission permission) {
        return new Threat(packageName.substring(packageName.lastIndexOf('.') + 1), packageName,
                Collections.singletonList(permission), RiskLevel.LowRisk.INSTANCE);
    }

    // Room refuses the main thread, which is the test's thread under Robolectric.
    private static <T> T get(Single<T> single) {
        // blockingGet on the test thread waits for the result from the io thread.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void await(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Polls in real time, because the work runs on real background threads. It checks every 20 ms
     * and fails after 10 s.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static InstalledAppInfo find(List<InstalledAppInfo> apps, String packageName) {
        for (InstalledAppInfo app : apps) {
            if (app.packageInfo.packageName.equals(packageName)) {
                return app;
            }
        }
        // A missing package fails the test at once instead of returning null.
        throw new AssertionError(packageName + " not listed");
    }

    private static Set<String> packageNames(List<? extends InstalledAppInfo> apps) {
        Set<String> names = new HashSet<>();
        for (InstalledAppInfo app : apps) {
            names.add(app.packageInfo.packageName);
        }
        return names;
    }

    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }
}
