/*
 * Runs the whole start from the launcher on a fresh install: the splash, then the first flow of
 * StartFragment, StartScanFragment and TotalScanFragment, ending on HomeFragment. It then checks
 * that a later start goes straight to Home. A second test opens every bottom tab by its item id
 * and checks the fragment each one shows.
 */
package com.teltator.security.antivirus.milatro.presentation.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.battery.ui2.BatteryFragment;
import app.boost.cpu.CpuBoostFragment;
import app.feature.memory.MemoryFragment;
import app.firstflow.HomeFragment;
import app.scan.total.TotalScanFragment;
import app.start.StartFragment;
import app.threats.ui.ThreatsFragment;
import c.a.a.a.a.start.StartScanFragment;

import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: from the launcher through the first flow to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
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
    public void freshInstallGoesThroughTheFirstFlowToHomeAndTheNextStartGoesHome() {
        // Launched with the same intent the launcher would send, so the first activity is whatever
        // the manifest marks as launcher, here SplashActivity.
        driver.launch(launcherIntent());
        assertTrue(driver.activity instanceof SplashActivity);

        driver.run(15_000);
        assertTrue(driver.activity instanceof MainActivity);
        assertTrue(driver.topFragment() instanceof StartFragment);

        driver.tap("Get started");
        assertTrue(driver.topFragment() instanceof StartScanFragment);
        // Tapping "Get started" stores PRIVACY_POLICY_AGREE. That flag later lets a start skip the
        // first flow and lets notification links open directly.
        assertTrue(driver.app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("PRIVACY_POLICY_AGREE", false));

        driver.tap("Start");
        assertTrue(driver.topFragment() instanceof TotalScanFragment);
        // 12 000 ms lets the total scan run to its end and hand over to Home.
        driver.run(12_000);
        assertTrue(driver.topFragment() instanceof HomeFragment);

        // The user leaves; the next start skips the first flow.
        driver.activity.finish();
        // Started again after finish; with the agreement stored, MainActivity opens on Home.
        driver.start();
        assertTrue(driver.activity instanceof MainActivity);
        assertTrue(driver.topFragment() instanceof HomeFragment);
    }

    @Test
    public void eachTabOpensItsScreen() {
        driver.returningUser();
        driver.start();

        driver.tap("itemThreatsFragment");
        assertTrue(driver.topFragment() instanceof ThreatsFragment);
        driver.tap("itemMemoryFragment");
        assertTrue(driver.topFragment() instanceof MemoryFragment);
        driver.tap("itemCpuFragment");
        assertTrue(driver.topFragment() instanceof CpuBoostFragment);
        driver.tap("itemBatteryFragment");
        assertTrue(driver.topFragment() instanceof BatteryFragment);
        driver.tap("itemHomeFragment");
        assertTrue(driver.topFragment() instanceof HomeFragment);
    }

    /**
     * Builds the launcher intent for this package only and names the class the package manager
     * resolves for it, so the test follows the manifest instead of a hard-coded class.
     */
    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(driver.app,
                driver.app.getPackageManager().resolveActivity(intent.setPackage(driver.app.getPackageName()), 0).activityInfo.name);
        return intent;
    }
}
