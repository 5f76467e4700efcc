/*
 * Checks the CPU tab against fixed memory readings from the shadow ActivityManager and against the
 * real /proc entry of the test process. It then runs the boost through to its complete screen and
 * back to Home. The stored CPU_SCAN_TIME decides which of the tab's two layouts shows. A missing
 * time, or one at least RemoteSettings.scanIntervalCpuMillis old, gives the bad layout.
 */
package app.boost.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import app.boost.ui.BoostCompleteFragment;
import app.firstflow.HomeFragment;
import app.notify.RemoteSettings;

import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.R;

import java.io.FileInputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/**
 * The CPU tab, its boost run and the boost-complete screen, from the launcher on.
 */
@RunWith(RobolectricTestRunner.class)
public class CpuBoostTest {
    /**
     * MB converts the megabyte figures given to setMemory into the byte counts that MemoryInfo
     * holds.
     */
    private static final long MB = 1024L * 1024L;

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver().returningUser();
        // The process the tab reads in /proc is this one.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // 8192 MB in total with 2048 MB free means 6144 MB, or 75%, is in use.
        setMemory(8192, 2048);
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void boostRunsFromTheTabToHomeAndTheTabTurnsGood() throws IOException {
        driver.start().tap("itemCpuFragment");

        // No CPU scan yet: the "bad" block, with 6144 of 8192 MB used.
        assertNotNull(driver.find("layout_bad_cpu"));
        assertNull(driver.find("layout_good_cpu"));
        assertEquals(String.valueOf(processNameLength()), driver.text("textViewProcesses"));
        assertEquals("75%", driver.text("textViewRamUsagePercents"));
        // The GB figures are the MB figures divided by 1000, so 6144 MB is shown as 6.144.
        assertEquals(driver.app.getString(R.string.gb_of_gb, 6.144f, 8.192f), driver.text("textViewRamUsageRation1"));

        // The readings are taken again while the tab is open.
        setMemory(8192, 4096);
        // Three seconds of driver time brings a fresh reading: 4096 MB free of 8192 MB is 50%
        // used.
        driver.run(3000);
        assertEquals("50%", driver.text("textViewRamUsagePercents"));

        // Twelve seconds of driver time cover the whole boost run.
        driver.tap("buttonCoolDown").run(12_000);
        assertTrue(driver.topFragment() instanceof BoostCompleteFragment);
        // The finished run stores a positive timestamp, and the tab later compares it with the
        // interval.
        assertTrue(driver.app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).getLong("CPU_SCAN_TIME", -1) > 0);

        driver.tap("buttonOk");
        assertTrue(driver.topFragment() instanceof HomeFragment);
        assertNotNull(driver.find("buttonOkCpu"));
        assertNull(driver.find("buttonFixCpu"));

        driver.tap("itemCpuFragment");
        assertNotNull(driver.find("layout_good_cpu"));
        assertNull(driver.find("layout_bad_cpu"));
        // The good layout shows the latest reading, which is still 50%.
        assertEquals("50%", driver.text("textViewRamUsagePercentsGood"));
    }

    @Test
    public void aScanOlderThanTheIntervalBringsBackTheBadLayout() {
        driver.app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putLong("CPU_SCAN_TIME", System.currentTimeMillis() - RemoteSettings.scanIntervalCpuMillis).commit();

        driver.start().tap("itemCpuFragment");

        assertNotNull(driver.find("layout_bad_cpu"));
        assertNull(driver.find("layout_good_cpu"));
    }

    private void setMemory(long totalMb, long availableMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalMb * MB;
        info.availMem = availableMb * MB;
        ActivityManager activityManager = (ActivityManager) driver.app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setMemoryInfo(info);
    }

    // The tab counts the characters of this process's name, the first entry of its cmdline.
    private static int processNameLength() throws IOException {
        int length = 0;
        try (FileInputStream cmdline = new FileInputStream("/proc/self/cmdline")) {
            // read returns 0 at the NUL after the first argument and -1 at the end of the file, so
            // the count stops at the end of the process name.
            while (cmdline.read() > 0) {
                length++;
            }
        }
        return length;
    }
}
