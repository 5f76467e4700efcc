/*
 * Runs the Threats tab's permission scan on a device where DeviceApp installs three risky apps and
 * one harmless app before the program's App starts. Most tests start AppDriver, pass the
 * first-start screens to Home, open the Threats tab, scan, and then trust or uninstall from the
 * result list, reading rows, dialogs and toasts back from the views. One test skips the UI and
 * feeds AppScanViewModel and AppMemorySource by hand to check how risk is ranked. Trusts persist
 * within a test, so a later scan in the same test lists fewer apps.
 */
package app.threats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cyvelin.CyveLinFragment;
import app.memory.model.InstalledAppInfo;
import app.memory.scan.AppMemorySource;
import app.memory.scan.AppScanViewModel;
import app.milatro.contracts.AppInfoRemover;
import app.threat.model.RiskLevel;
import app.threat.model.Threat;
import app.threat.model.permission.Permission;
import app.threat.model.permission.kinds.Bluetooth;
import app.threat.model.permission.kinds.Camera;
import app.threat.model.permission.kinds.KillBackgroundProcesses;
import app.threat.model.permission.kinds.Location;
import app.threat.model.permission.kinds.Microphone;
import app.threat.model.permission.kinds.PersonalData;
import app.threats.result.ThreatScanResultFragment;
import app.threats.result.ThreatsLoadErrorConsumer;

import com.teltator.security.antivirus.milatro.App;
import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.R;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Threats tab's scan of the installed apps' permissions, on a device where three risky apps and
 * one harmless app were installed before the program started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThreatsScanTest.DeviceApp.class)
public class ThreatsScanTest {

    /** The program's own App, started on a device that already holds the apps below. */
    public static class DeviceApp extends App {
        /**
         * The packages go in before super.onCreate, so the loads App starts already see all four.
         */
        @Override
        public void onCreate() {
            // Flashlight asks for one permission, chat for three, spy for six covering six groups,
            // and notes for none.
            install(this, "org.example.flashlight", "Flashlight", "android.permission.CAMERA");
            install(this, "org.example.chat", "Chat", "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS");
            install(this, "org.example.spy", "Spy", "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                    "android.permission.BLUETOOTH", "android.permission.READ_SMS",
                    "android.permission.KILL_BACKGROUND_PROCESSES", "android.permission.ACCESS_FINE_LOCATION");
            install(this, "org.example.notes", "Notes");
            super.onCreate();
        }
    }

    /**
     * Stays null in the test that never starts the program, which is why tearDown checks it.
     */
    private AppDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.close();
        }
    }

    @Test
    public void scanListsRiskyAppsTrustOneThenAllAndHomeShowsThreatsDone() {
        openThreatsTab();
        // notes asks for nothing, so 3 of the 4 apps count as potential threats.
        assertEquals("3 apps are potential threats", driver.text("textViewPotentialThreats"));

        scan();
        assertEquals("3 issues", driver.text("textViewIssues"));
        assertEquals("3 apps can reach your personal data", driver.text("textViewThreatsWarning"));
        // Rows alternate name and risk text, ordered from highest risk down.
        assertEquals(Arrays.asList("Spy", "High risk", "Chat", "Medium risk", "Flashlight", "Low risk"), rows());

        openRow("Spy");
        assertEquals("Spy", driver.text("textViewThreatName"));
        // One item per permission group of spy: camera, audio, Bluetooth, SMS, process killing and
        // location, 6 in all.
        assertEquals(6, ((RecyclerView) driver.find("recyclerView")).getAdapter().getItemCount());
        driver.tap("buttonTrust");
        assertEquals("Trust Spy? It will no longer be reported.", dialogText(R.id.textViewTrustApp));
        // Trusting closes the detail screen and returns to the result list without spy.
        confirmDialog();
        assertTrue(driver.topFragment() instanceof ThreatScanResultFragment);
        assertEquals(Arrays.asList("Chat", "Medium risk", "Flashlight", "Low risk"), rows());

        // Trust all clears the list, so the empty-state text is shown and the count drops to 0.
        driver.tap("buttonTrustAll");
        confirmDialog();
        assertNotNull(driver.find("No issues found"));
        assertEquals("0 issues", driver.text("textViewIssues"));

        // Ok returns to Home, where the threats card now reads as done and shows its Ok button.
        driver.tap("buttonOk");
        assertEquals("Threats removed", driver.text("textViewThreatsDescription"));
        assertNotNull(driver.find("buttonOkThreats"));
    }

    @Test
    public void riskFollowsTheNumberOfPermissionGroupsAndAppsWithNoneAreStoredAsSafe() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // maps is installed only here, so getPackageInfo can find it; the other tests never see
        // it.
        install(RuntimeEnvironment.getApplication(), "org.example.maps", "Maps");
        List<InstalledAppInfo> stored = new ArrayList<>();
        // addApp records each app the scan finds safe. saveThreats is not part of this scan's
        // path, so it throws.
        AppScanViewModel viewModel = new AppScanViewModel(packageManager, new AppInfoRemover() {
            @Override
            public void addApp(InstalledAppInfo installedAppInfo) {
                stored.add(installedAppInfo);
            }

            @Override
            public Completable saveThreats(List<Threat> list) {
                throw new UnsupportedOperationException();
            }
        });
        InstalledAppInfo notes = app(packageManager, "org.example.notes");
        // Groups are given by hand, not taken from requested permissions. Counts are 0, 2, 3, 5
        // and 6.
        viewModel.apps = Arrays.asList(notes,
                app(packageManager, "org.example.flashlight", Camera.INSTANCE, Microphone.INSTANCE),
                app(packageManager, "org.example.chat", Camera.INSTANCE, Microphone.INSTANCE, Bluetooth.INSTANCE),
                app(packageManager, "org.example.spy", Camera.INSTANCE, Microphone.INSTANCE, Bluetooth.INSTANCE,
                        PersonalData.INSTANCE, Location.INSTANCE),
                app(packageManager, "org.example.maps", Camera.INSTANCE, Microphone.INSTANCE, Bluetooth.INSTANCE,
                        PersonalData.INSTANCE, Location.INSTANCE, KillBackgroundProcesses.INSTANCE));

        // The source runs the view model's scan inside Single.create; blockingGet waits for the
        // sorted threats.
        List<? extends Threat> threats = Single.create(new AppMemorySource(viewModel)).blockingGet();

        List<String> names = new ArrayList<>();
        List<RiskLevel> risks = new ArrayList<>();
        for (Threat threat : threats) {
            names.add(threat.appName);
            risks.add(threat.risk);
        }
        // Highest risk first; equal risks keep the installed order.
        assertEquals(Arrays.asList("Maps", "Chat", "Spy", "Flashlight"), names);
        assertEquals(Arrays.asList(RiskLevel.HighRisk.INSTANCE, RiskLevel.MediumRisk.INSTANCE, RiskLevel.MediumRisk.INSTANCE, RiskLevel.LowRisk.INSTANCE), risks);
        // Only the app with no groups is handed to addApp.
        assertEquals(Collections.singletonList(notes), stored);
    }

    @Test
    public void appsTrustedFromTheListAreLeftOutOfTheNextScan() {
        openThreatsTab();
        scan();
        openRow("Spy");
        driver.tap("buttonTrust");
        confirmDialog();
        driver.tap("buttonGoBack");

        // Tapping the tab again reloads the count, which now leaves out the trusted spy.
        driver.tap("itemThreatsFragment");
        assertEquals("2 apps are potential threats", driver.text("textViewPotentialThreats"));
        scan();
        assertEquals("2 issues", driver.text("textViewIssues"));
        assertEquals(Arrays.asList("Chat", "Medium risk", "Flashlight", "Low risk"), rows());
    }

    @Test
    public void onlyAnUninstallTheUserAcceptsRemovesTheApp() {
        openThreatsTab();
        scan();
        openRow("Chat");

        driver.tap("buttonUninstall");
        // The uninstall is sent outside the app as ACTION_DELETE with a package: URI for the
        // chosen app.
        Intent uninstall = driver.outsideIntents.get(driver.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:org.example.chat", uninstall.getDataString());
        // A cancelled answer keeps the detail screen open.
        driver.answer(Activity.RESULT_CANCELED);
        assertTrue(driver.topFragment() instanceof CyveLinFragment);

        driver.tap("buttonUninstall");
        // The package is removed before RESULT_OK, so the list rebuilt on return no longer finds
        // chat.
        shadowOf(driver.app.getPackageManager()).deletePackage("org.example.chat");
        driver.answer(Activity.RESULT_OK);
        assertTrue(driver.topFragment() instanceof ThreatScanResultFragment);
        assertEquals(Arrays.asList("Spy", "High risk", "Flashlight", "Low risk"), rows());
    }

    @Test
    public void aLoadErrorWithNoMessageIsShownByItsName() {
        openThreatsTab();
        scan();

        // The consumer is fed an exception whose message is null, straight on the result screen's
        // view model.
        new ThreatsLoadErrorConsumer<>(((ThreatScanResultFragment) driver.topFragment()).viewModel).accept(new NullPointerException());
        driver.settle();
        // With no message, the toast shows the exception's class name.
        assertEquals("java.lang.NullPointerException", ShadowToast.getTextOfLatestToast());
    }

    // Starts the program, goes through the first-start screens to Home and opens the Threats tab.
    private void openThreatsTab() {
        driver = new AppDriver().start();
        // The first-start screens need the longer run to reach Home before the tab can be tapped.
        driver.tap("Get started").tap("Start").run(20_000);
        driver.tap("itemThreatsFragment");
    }

    // Runs a scan from the Threats tab until its result screen shows.
    private void scan() {
        // The run lets the scan finish and the result screen show before the check.
        driver.tap("buttonStartScan").run(12_000);
        assertTrue(driver.topFragment() instanceof ThreatScanResultFragment);
    }

    private void openRow(String appName) {
        View row = driver.find(appName);
        // driver.find gives the text view holding the name; the climb stops at the direct child of
        // the RecyclerView, whose click handler opens the app.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        driver.run(1000);
        assertTrue(driver.topFragment() instanceof CyveLinFragment);
    }

    // The name and risk of each listed app, top to bottom.
    private List<String> rows() {
        // Reads only the rows the RecyclerView has laid out.
        ViewGroup list = (ViewGroup) driver.find("recyclerViewThreats");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(R.id.textViewAppName)).getText().toString());
            texts.add(((TextView) row.findViewById(R.id.textViewRisk)).getText().toString());
        }
        return texts;
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    // Taps Trust in the trust dialog on screen.
    private void confirmDialog() {
        // Uses the dialog shown last, so it must be called right after the tap that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.textViewTrust).performClick();
        driver.run(1000);
    }

    private static InstalledAppInfo app(PackageManager packageManager, String packageName, Permission... groups)
            throws PackageManager.NameNotFoundException {
        // Throws if the package was never installed; the groups come from the caller.
        return new InstalledAppInfo(packageManager.getPackageInfo(packageName, 0), Arrays.asList(groups));
    }

    private static void install(android.content.Context context, String packageName, String label, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // No permissions give null requestedPermissions, matching the other tests' install helper.
        info.requestedPermissions = permissions.length > 0 ? permissions : null;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        // Each package also gets a grey icon through the package-manager shadow.
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.GRAY));
    }
}
