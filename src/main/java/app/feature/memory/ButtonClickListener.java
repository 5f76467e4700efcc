/*
 * One click handler serves both buttons of the memory screen. It picks its action from the integer
 * id and casts the held target to MemoryFragment.
 */
package app.feature.memory;

import android.view.View;

import app.cache.IntentExtras;
import app.mapping.ScanResultMapper;
import app.mapping.ShareMapper;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class ButtonClickListener implements View.OnClickListener {
    // 0 opens the application manager, 1 starts the cleaning
    public final int id;
    /**
     * Held as Object, and both branches cast it to MemoryFragment, so any other type fails with a
     * ClassCastException on click.
     */
    public final Object target;

    public ButtonClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int clicked = id;
        if (clicked != 0) {
            if (clicked != 1) {
                // Any id other than 0 or 1 ends here with a NullPointerException.
                throw null;
            }
            MemoryFragment fragment = (MemoryFragment) target;
            fragment.analytics.logEvent("memory_btn_clean", null);
            // The scanned apps and the total junk size are stored under these keys before the
            // navigation call.
            IntentExtras.put("ALL_INSTALLED_APPS", fragment.memoryService.scannedApps);
            IntentExtras.put("TOTAL_JUNK_SIZE", fragment.memoryService.totalSize);
            fragment.router.navigateTo(FragmentScreen.Companion.invoke(null, false, ShareMapper.instance));
            return;
        }
        ((MemoryFragment) target).router.navigateTo(FragmentScreen.Companion.invoke(null, false, ScanResultMapper.instance));
    }
}
