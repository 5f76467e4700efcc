/*
 * Inflates the total-scan and memory screens' layouts under the app theme. It checks that
 * CircleProgressBar and MemoryProgressBar hold the max, stroke width, colours and text size those
 * layouts set on them.
 */
package com.teltator.security.antivirus.milatro.presentation.custom.progressbar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.teltator.security.antivirus.milatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both progress views take their look from the attributes their screens' layouts give them. */
@RunWith(RobolectricTestRunner.class)
public class ProgressBarTest {
    /**
     * Wrapped in AppTheme so that theme attributes referenced from the layouts resolve while
     * inflating.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void progressViewsReadTheirLayoutAttributes() {
        View scan = LayoutInflater.from(context).inflate(R.layout.fragment_total_scan, null);
        CircleProgressBar ring = scan.findViewById(R.id.progressBar);
        assertEquals(100, ring.max);
        // The stroke is compared in pixels: 8 dp times density, so at density 2.0 it is 16 px,
        // within 0.01.
        assertEquals(8 * context.getResources().getDisplayMetrics().density, ring.strokeWidth, 0.01f);
        assertEquals(context.getColor(R.color.progress_foreground), ring.foregroundColor);
        assertEquals(context.getColor(R.color.progress_background), ring.backgroundColor);

        View memory = LayoutInflater.from(context).inflate(R.layout.fragment_memory, null);
        MemoryProgressBar bar = memory.findViewById(R.id.memoryProgressBarCache);
        assertEquals(100, bar.maxMemory);
        assertEquals(0, bar.memory);
        assertEquals(context.getColor(R.color.progress_background), bar.backgroundColor);
        // Text size in pixels is 12 sp times scaledDensity, for example 12 × 1.5 = 18 px.
        assertEquals(12 * context.getResources().getDisplayMetrics().scaledDensity, bar.textSize, 0.01f);
    }
}
