/*
 * Drives the app as a returning user through AppDriver while Robolectric fakes the device.
 * Installed packages come from the shadow package manager, and the battery reading comes from a
 * sticky BATTERY_CHANGED broadcast. Each test sets these up before driver.start() and then taps
 * views by name. It then checks the screens, texts and marks that follow.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import app.battery.ui.BatteryScanFragment;
import app.battery.ui.ScanErrorConsumer;
import app.firstflow.HomeFragment;

import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.custom.BatteryViewPro;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The battery tab, the optimisation run and its result, from the launcher on.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver().returningUser();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void ultraModeStopsTheInstalledAppsAndIsMarkedAfterwards() {
        install("org.example.notes", "Notes");
        install("org.example.chat", "Chat");
        install("org.example.maps", "Maps");
        // A level of 37 on a scale of 100 is the 37% that the battery view must show.
        setBattery(37, 100);

        driver.start().tap("itemBatteryFragment");
        assertEquals(37, ((BatteryViewPro) driver.find("batteryView")).batteryLevel);
        assertNotNull(driver.find("buttonNormalModeSelected"));

        driver.tap("buttonUltraModeApply");
        assertTrue(driver.topFragment() instanceof BatteryScanFragment);
        // The run names each app it hibernates, with its place in the list.
        Set<String> shown = new HashSet<>();
        // The loop runs at most 100 steps of 100 ms and stops as soon as the scan screen gives
        // way, collecting each app name together with its counter.
        for (int step = 0; step < 100 && driver.topFragment() instanceof BatteryScanFragment; step++) {
            driver.run(100);
            if (driver.find("textViewHibernationApp") != null) {
                // Name and counter are paired into one string, so the set records which texts were
                // on screen together.
                shown.add(driver.text("textViewHibernationApp") + " / " + driver.text("textViewAppValue"));
            }
        }
        for (String app : new String[]{"Notes", "Chat", "Maps"}) {
            assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith(driver.app.getString(R.string.hibernating_app, app))));
        }
        // The final counter shows all three apps stopped out of three.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith(driver.app.getString(R.string.app_value_stopped, 3, 3))));

        assertTrue(driver.topFragment() instanceof app.battery.ui3.BatteryFragment);
        assertEquals(driver.app.getString(R.string.apps_stopped, 3), driver.text("textViewAppsStopped"));

        driver.tap("buttonOk");
        assertTrue(driver.topFragment() instanceof HomeFragment);
        assertNotNull(driver.find("buttonOkBattery"));
        // Home's battery item now shows the ok button in place of the fix button.
        assertNull(driver.find("buttonFixBattery"));
        // The tab that was left has given up its battery receiver.
        for (BroadcastReceiver receiver : shadowOf(driver.app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED))) {
            assertNotEquals(app.battery.ui2.BatteryFragment.class, receiver.getClass().getEnclosingClass());
        }

        driver.tap("itemBatteryFragment");
        // On reopening, the tab shows ultra as the selected mode, with no apply button and with
        // normal no longer selected.
        assertNotNull(driver.find("buttonUltraModeSelected"));
        assertNull(driver.find("buttonUltraModeApply"));
        assertNull(driver.find("buttonNormalModeSelected"));
    }

    @Test
    public void remainingTimeIsTenHoursAtFullChargeAndTheModesAddATenthAndAQuarter() {
        // 150 of 200 is 75%: 450 minutes, ultra adds 45 and extreme 112.
        setBattery(150, 200);

        driver.start().tap("itemBatteryFragment");

        assertEquals(75, ((BatteryViewPro) driver.find("batteryView")).batteryLevel);
        assertEquals(driver.app.getString(R.string.hours_minutes, 7, 30), driver.text("textViewRemainingTime"));
        assertEquals("+" + driver.app.getString(R.string.hours_minutes, 0, 45), driver.text("textViewUltraModeAddTime"));
        // A quarter of 450 minutes is 112.5, and the expected 1 h 52 shows that the half minute is
        // dropped.
        assertEquals("+" + driver.app.getString(R.string.hours_minutes, 1, 52), driver.text("textViewExtremeModeAddTime"));
    }

    @Test
    public void anAppListErrorWithNoMessageIsShownByItsName() {
        install("org.example.notes", "Notes");
        driver.start().tap("itemBatteryFragment").tap("buttonUltraModeApply");

        // An exception with a null message is handed straight to the scan fragment's error
        // consumer.
        new ScanErrorConsumer<>(((BatteryScanFragment) driver.topFragment()).viewModel).accept(new IllegalStateException());
        // The toast is read only after the driver has settled.
        driver.settle();
        assertEquals("java.lang.IllegalStateException", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void batteryViewShadesItsInsideAcrossItsSize() {
        setBattery(37, 100);
        driver.start().tap("itemBatteryFragment");
        BatteryViewPro view = (BatteryViewPro) driver.find("batteryView");
        // The background gradient ends at the inside's right edge, known once the view is laid out.
        float end = ReflectionHelpers.getField(view.backgroundPaint.getShader(), "mX1");
        // The inside ends where the outline and the tip begin, so the end is the width minus the
        // stroke minus the tip, within half a pixel.
        assertEquals(view.getWidth() - view.strokeWidth - view.tipWidth, end, 0.5f);
    }

    private void setBattery(int level, int scale) {
        // Because the broadcast is sticky, a receiver registered later still gets this reading as
        // soon as it registers.
        driver.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", scale));
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // No file is created at this path, because this test only needs the packages to be listed,
        // not their sizes.
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(driver.app.getPackageManager()).installPackage(info);
        // Each package gets a plain grey icon from the package manager.
        shadowOf(driver.app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.GRAY));
    }
}
