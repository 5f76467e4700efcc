/*
 * Tests the memory feature end to end through the App's own MemoryCleanInteractor. Junk sizes load
 * away from the test thread, so each test starts a reload and then polls a flag or a size with
 * waitFor before it touches the UI. Fake packages get real temporary apk files so that their sizes
 * can be read. The stored MEMORY_SCAN_TIME and junk prefs decide whether the tab shows junk or the
 * all-clear frame. The clean run is stepped in 10 ms slices so every message is seen, and then the
 * cleaned screen, Home and the app manager's uninstall are checked.
 */
package app.feature.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.firstflow.HomeFragment;
import app.manager.AppManagerFragment;
import app.manager.ErrorConsumer;
import app.memory.interactor.MemoryCleanInteractor;
import app.memory.ui.MemoryScanFragment;
import app.notify.RemoteSettings;
import app.ui.memory.MemoryCleanedFragment;

import com.teltator.security.antivirus.milatro.App;
import com.teltator.security.antivirus.milatro.AppDriver;
import com.teltator.security.antivirus.milatro.presentation.custom.progressbar.MemoryProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The Memory tab, the clean run, the cleaned screen and the application manager, driven from the
 * program's own start.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryCleanJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppDriver driver;
    private MemoryCleanInteractor memory;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        driver = new AppDriver();
        // Using the App's own instance means the test reads the same state the screens show.
        memory = ((App) driver.app).memoryCleanInteractor;
        prefs = driver.app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // App began loading the sizes at its start; that load ends before the test reloads.
        waitFor(() -> memory.hasJunk);
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void junkIsCleanedThenHomeIsDoneAndTheAppManagerUninstalls() throws Exception {
        // The apk sizes are 2.5 MB, 1 MB and 0.3 MB, which the manager later lists as 2.5 MB and
        // 1.0 MB for the first two.
        install("org.example.notes", "Notes", 2_500_000);
        install("org.example.maps", "Maps", 1_000_000);
        install("org.example.chat", "Chat", 300_000);
        // The apps count as installed before the start: the load App runs at its start is run again.
        reload(() -> memory.scannedApps.size() == 3);
        // The total is read from the interactor rather than fixed here, and every junk text below
        // must show that same number.
        int total = memory.totalSize;
        openMemoryTab();
        assertEquals(total + " MB of junk", driver.text("textViewTotalMemoryJunk"));

        driver.tap("buttonClean");
        assertTrue(driver.topFragment() instanceof MemoryScanFragment);
        Set<String> directories = new HashSet<>();
        Set<String> texts = new HashSet<>();
        String progress = null;
        // The loop runs until the scan screen gives way, recording each directory and message it
        // shows and the last progress value.
        while (driver.topFragment() instanceof MemoryScanFragment) {
            directories.add(driver.text("textViewCacheDirectory"));
            texts.add(driver.text("textViewText"));
            progress = driver.text("textViewProgress");
            // The scan posts app and progress ticks to one LiveData, which keeps only the last
            // value posted before the main thread runs; steps finer than the driver's keep the
            // two apart, as the timers' own threads do.
            driver.clock.advanceTimeBy(10, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        driver.settle();
        // Each app's cache path appears exactly once, written without a leading slash.
        assertEquals(new HashSet<>(Arrays.asList("data/data/org.example.notes/cache", "data/data/org.example.maps/cache",
                "data/data/org.example.chat/cache")), directories);
        assertEquals(new HashSet<>(Arrays.asList("Cleaning cache…", "Removing temporary files…", "Optimizing space…")), texts);
        // The last progress value read before the screen closed is 100%.
        assertEquals("100%", progress);

        assertTrue(driver.topFragment() instanceof MemoryCleanedFragment);
        assertEquals("Cleaned " + total + " MB", driver.text("textViewCleaning"));
        assertEquals(total + " MB of junk cleaned", driver.text("textViewJunkCleaned"));
        // The scan time was stored within the last minute.
        assertTrue(System.currentTimeMillis() - prefs.getLong("MEMORY_SCAN_TIME", 0) < 60_000);
        // hasJunk clears off the main thread, so the test waits for that change too.
        waitFor(() -> !memory.hasJunk);

        driver.back();
        assertTrue(driver.topFragment() instanceof HomeFragment);
        assertNotNull(driver.find("buttonOkMemory"));
        assertNull(driver.find("buttonFixMemory"));

        driver.tap("itemMemoryFragment");
        // Right after a clean, the tab shows the frame that says no scan is needed.
        assertNotNull(driver.find("frameLayoutNoNeedScan"));
        assertNull(driver.find("frameLayout"));
        driver.tap("cardViewApplicationManager");
        assertTrue(driver.topFragment() instanceof AppManagerFragment);
        assertTrue(driver.visibleTexts().containsAll(Arrays.asList("Notes", "1.0", "2.5 MB", "Maps", "1.0 MB")));

        // The row takes the tap; its texts do not.
        ((View) driver.find("Notes").getParent().getParent()).performClick();
        driver.run(1000);
        // The latest intent sent outside the app is the uninstall request.
        Intent uninstall = driver.outsideIntents.get(driver.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:org.example.notes", uninstall.getDataString());
        // IS_REMOVED_BY_US is already set when the request goes out, before any answer comes back.
        assertTrue(prefs.getBoolean("IS_REMOVED_BY_US", false));
        // Answering RESULT_OK makes the list drop Notes, which leaves two rows.
        driver.answer(Activity.RESULT_OK);
        assertNull(driver.find("Notes"));
        assertEquals(2, ((RecyclerView) driver.find("recyclerViewApps")).getAdapter().getItemCount());

        driver.tap("buttonGoBack");
        assertTrue(driver.topFragment() instanceof HomeFragment);
    }

    @Test
    public void anAppLoadErrorWithNoMessageIsShownByItsName() {
        driver.returningUser().start().tap("itemMemoryFragment").tap("cardViewApplicationManager");

        // The NullPointerException has no message, so the toast falls back to the exception's
        // class name.
        new ErrorConsumer(((AppManagerFragment) driver.topFragment()).viewModel).accept(new NullPointerException());
        driver.settle();
        assertEquals("java.lang.NullPointerException", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyBarTakesTheLargestSizeAsItsMaximum() {
        prefs.edit().putInt("CACHE_MEMORY", 120).putInt("MEMORY_RESIDUAL_FILES", 40)
                .putInt("MEMORY_SYSTEM_JUNK", 300).putInt("MEMORY_TEMPORARY_FILES", 0).commit();
        // The stored sizes add up to 120 + 40 + 300 + 0 = 460 MB, and the reload picks them up.
        reload(() -> memory.totalSize == 460);
        openMemoryTab();

        assertEquals("460 MB of junk", driver.text("textViewTotalMemoryJunk"));
        String[] bars = {"memoryProgressBarCache", "memoryProgressBarResidualFiles", "memoryProgressBarSystemJunk", "memoryProgressBarTemporaryFiles"};
        int[] sizes = {120, 40, 300, 0};
        for (int i = 0; i < bars.length; i++) {
            MemoryProgressBar bar = (MemoryProgressBar) driver.find(bars[i]);
            // The largest size, 300, is every bar's maximum, so the system-junk bar is full and
            // the temporary-files bar is empty.
            assertEquals(300, bar.maxMemory);
            assertEquals(sizes[i], bar.memory);
        }
    }

    @Test
    public void theTabIsAllClearUntilTheMemoryIntervalHasPassed() {
        long interval = RemoteSettings.scanIntervalMemoryMillis;
        // One minute short of the interval, the last scan still counts as fresh, so there is no
        // junk.
        prefs.edit().putLong("MEMORY_SCAN_TIME", System.currentTimeMillis() - interval + 60_000).commit();
        reload(() -> !memory.hasJunk);
        openMemoryTab();
        assertNotNull(driver.find("frameLayoutNoNeedScan"));
        assertNull(driver.find("frameLayout"));

        // One minute past the interval, the junk comes back.
        prefs.edit().putLong("MEMORY_SCAN_TIME", System.currentTimeMillis() - interval - 60_000).commit();
        reload(() -> memory.hasJunk);
        // Leaving for Home and coming back rebuilds the tab with the new state.
        driver.tap("itemHomeFragment").tap("itemMemoryFragment");
        assertNull(driver.find("frameLayoutNoNeedScan"));
        assertEquals(memory.totalSize + " MB of junk", driver.text("textViewTotalMemoryJunk"));
    }

    // A fresh install: Splash, Get started, Start, the total scan, then Home and its Memory tab.
    private void openMemoryTab() {
        // Fifteen seconds of driver time let the total scan finish.
        driver.start().tap("Get started").tap("Start").run(15_000);
        assertTrue(driver.topFragment() instanceof HomeFragment);
        driver.tap("itemMemoryFragment");
        assertTrue(driver.topFragment() instanceof MemoryFragment);
    }

    private void reload(BooleanSupplier loaded) {
        // Starts a load and blocks until the given condition holds, because the load finishes
        // asynchronously.
        memory.loadJunkSizes();
        waitFor(loaded);
    }

    private void install(String packageName, String label, int apkBytes) throws Exception {
        File apk = folder.newFile(packageName + ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // A file of the right length is enough, since only its size is read.
            file.setLength(apkBytes);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Only apps under /data/app/ are the user's; the size is read from the public apk.
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(driver.app.getPackageManager()).installPackage(info);
        shadowOf(driver.app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.GRAY));
    }

    private static void waitFor(BooleanSupplier condition) {
        // The wait uses wall time rather than the driver's clock, because the load runs on another
        // thread; after 10 s the test fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The 20 ms pauses between checks keep the poll light.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
