/*
 * Shows the memory-junk summary screen. After Dagger injection it wires two view model observers,
 * attaches the two card click handlers and fills the layout from the injected clean interactor.
 * When the interactor reports junk, it shows the total and four category bars, all scaled against
 * the largest category. Otherwise an all-clear text and panel replace them. View lookups go
 * through a per-fragment cache that is emptied when the view is destroyed and when the screen
 * resumes.
 */
package app.feature.memory;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.memory.interactor.MemoryCleanInteractor;
import app.ui.base.BaseFragment;
import app.screen.state.UiEvent;
import app.notify2.SingleLiveEvent;
import app.notify2.ViewModelFactory;
import com.github.terrakok.cicerone.Router;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.custom.progressbar.MemoryProgressBar;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.ArraysKt;

public final class MemoryFragment extends BaseFragment {

    /**
     * Apart from memoryViewModel, these fields are filled by the injection in onCreate, and
     * onViewCreated dereferences them, so it must run after injection.
     */
    public ViewModelFactory factory;
    public FirebaseAnalytics analytics;
    public Router router;
    public MemoryViewModel memoryViewModel;
    public MemoryCleanInteractor memoryService;
    /**
     * Maps boxed view ids to found views and is created lazily by findCachedViewById.
     */
    public HashMap viewCache;
    public static final int DEFAULT_INDEX = 0;

    public MemoryFragment() {
        super(R.layout.fragment_memory);
    }

    @Override
    public void onResumeScreen() {
        // Clearing makes the next lookups search the current view tree again.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when
        // onViewCreated later reads them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    // Looks views up once and keeps them until the cache is cleared
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // Without a view, before it is created or after it is destroyed, nothing is cached and
            // null is returned.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id is stored as null, which the next call treats as a miss and searches
            // again.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so keeping them would hand stale
        // views to lookups on a recreated view.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.logEvent("memory_screen_main", null);
        // Reuses the view model stored under the default provider key or creates a new one
        memoryViewModel = new ViewModelProvider(this, factory).get(MemoryViewModel.class);
        // Both observers use the view lifecycle owner, so they detach when the view is destroyed
        // and are not doubled when it is recreated.
        memoryViewModel.stateLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Screen states are not rendered on this screen
            }
        });
        SingleLiveEvent actionEvents = memoryViewModel.actionEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        actionEvents.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                UiEvent uiEvent = (UiEvent) o;
                if (uiEvent instanceof UiEvent.ShowError) {
                    // Any ShowError event shows a toast with a null argument, and other event
                    // types are ignored.
                    showToast(null);
                }
            }
        });

        // These casts assume the layout holds these ids with these view types, and a missing view
        // gives a NullPointerException on the next call.
        CardView applicationManager = (CardView) findCachedViewById(R.id.cardViewApplicationManager);
        applicationManager.setOnClickListener(new ButtonClickListener(0, this));
        LinearLayout buttonClean = (LinearLayout) findCachedViewById(R.id.buttonClean);
        buttonClean.setOnClickListener(new ButtonClickListener(1, this));
        // Each branch sets the visibility of both frames, so the result does not depend on layout
        // defaults.
        if (memoryService.hasJunk) {
            FrameLayout noNeedScan = (FrameLayout) findCachedViewById(R.id.frameLayoutNoNeedScan);
            noNeedScan.setVisibility(View.GONE);
            FrameLayout frameLayout = (FrameLayout) findCachedViewById(R.id.frameLayout);
            frameLayout.setVisibility(View.VISIBLE);
            TextView totalMemoryJunk = (TextView) findCachedViewById(R.id.textViewTotalMemoryJunk);
            totalMemoryJunk.setText(getString(R.string.mb_of_junk, memoryService.totalSize));
            // The four category sizes are boxed so the largest can be found. For example, cache
            // 120, residual 40, system 300 and temporary 10 give a maximum of 300.
            final Integer[] memoryValueBox = new Integer[]{memoryService.cacheSize, memoryService.residualFilesSize, memoryService.systemJunkSize, memoryService.temporaryFilesSize};
            final Iterable values = ArraysKt.asIterable(memoryValueBox);
            final Iterator iterator = values.iterator();
            Integer maxBox = null;
            if (iterator.hasNext()) {
                maxBox = (Integer) iterator.next();
                while (iterator.hasNext()) {
                    final Integer next = (Integer) iterator.next();
                    if (maxBox.compareTo(next) < 0) {
                        maxBox = next;
                    }
                }
            }
            // The 0 fallback applies only if the iterator yields nothing.
            final int maxMemoryBox = maxBox != null ? maxBox : 0;
            MemoryProgressBar memoryProgressBarCache = (MemoryProgressBar) findCachedViewById(R.id.memoryProgressBarCache);
            // Every bar gets the same maximum, so in the example each is set to 300 before it
            // receives its own value below.
            memoryProgressBarCache.setMaxMemory(maxMemoryBox);
            MemoryProgressBar memoryProgressBarResidualFiles = (MemoryProgressBar) findCachedViewById(R.id.memoryProgressBarResidualFiles);
            memoryProgressBarResidualFiles.setMaxMemory(maxMemoryBox);
            MemoryProgressBar memoryProgressBarSystemJunk = (MemoryProgressBar) findCachedViewById(R.id.memoryProgressBarSystemJunk);
            memoryProgressBarSystemJunk.setMaxMemory(maxMemoryBox);
            MemoryProgressBar memoryProgressBarTemporaryFiles = (MemoryProgressBar) findCachedViewById(R.id.memoryProgressBarTemporaryFiles);
            memoryProgressBarTemporaryFiles.setMaxMemory(maxMemoryBox);
            // Values follow the same category order as the array.
            memoryProgressBarCache.setMemory(memoryService.cacheSize);
            memoryProgressBarResidualFiles.setMemory(memoryService.residualFilesSize);
            memoryProgressBarSystemJunk.setMemory(memoryService.systemJunkSize);
            memoryProgressBarTemporaryFiles.setMemory(memoryService.temporaryFilesSize);
        } else {
            TextView totalMemoryJunk = (TextView) findCachedViewById(R.id.textViewTotalMemoryJunk);
            totalMemoryJunk.setText(getString(R.string.all_clear));
            FrameLayout noNeedScan = (FrameLayout) findCachedViewById(R.id.frameLayoutNoNeedScan);
            noNeedScan.setVisibility(View.VISIBLE);
            FrameLayout frameLayoutBox = (FrameLayout) findCachedViewById(R.id.frameLayout);
            frameLayoutBox.setVisibility(View.GONE);
        }
    }
}
