/*
 * Shows the result screen after a memory clean. onCreate injects dependencies and asks the
 * interactor to load junk sizes. onViewCreated logs a screen event, fills two labels with the
 * total junk size taken from IntentExtras, plays a gif and, once the gif is done, loads a native
 * ad. System back, the go-back image button and the OK button all call navigateToHome.
 */
package app.ui.memory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import javax.inject.Inject;

import app.ads.util.NativeAdUtilsKt;
import app.cache.IntentExtras;
import app.firstflow.HomeFragment;
import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.memory.interactor.MemoryCleanInteractor;
import app.ui.base.BaseFragment;
import c.a.a.a.a.main.MainTabFragment;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.Unit;

import pl.droidsonroids.gif.GifImageView;

public final class MemoryCleanedFragment extends BaseFragment {
    /**
     * Caches views by Integer id for findCachedView and is cleared in onResumeScreen and
     * onDestroyView.
     */
    public HashMap cachedViews;

    @Inject
    public MemoryCleanInteractor memoryService;

    @Inject
    public Router router;

    @Inject
    public AdRequest adRequest;
    @Inject
    public FirebaseAnalytics analytics;

    public static final void navigateToHome(MemoryCleanedFragment fragment) {
        // Posts a screen event for HomeFragment with ToggleMapper(true), then replaces the whole
        // back stack with MainTabFragment, handing it a HomeFragment screen with
        // ToggleMapper(false) through FirstScreenMapper.
        fragment.postScreenEvent(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(true)));
        Router localRouter = fragment.router;
        FragmentScreen navigationCommand = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
        localRouter.newRootScreen(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true, new FirstScreenMapper(navigationCommand)));
    }

    public MemoryCleanedFragment() {
        super(R.layout.fragment_memory_cleaned);
    }

    @Override
    public void onResumeScreen() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection must come first, because memoryService is null until it runs.
        AndroidSupportInjection.inject(this);
        MemoryCleanInteractor memoryCleanInteractor = this.memoryService;
        memoryCleanInteractor.loadJunkSizes();
        super.onCreate(bundle);
    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // Returns null without caching when the view is not created or is already destroyed.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.logEvent("memory_screen_complete", null);
        // A missing TOTAL_JUNK_SIZE makes both labels show 0.
        Integer num = (Integer) IntentExtras.take("TOTAL_JUNK_SIZE");
        if (num != null) {
            int intValue = num.intValue();
            TextView cleaningText = (TextView) findCachedView(R.id.textViewCleaning);
            // The same number fills both format strings, so a size of 250 appears in cleaning_mb
            // and in mb_junk_cleaned.
            cleaningText.setText(getString(R.string.cleaning_mb, Integer.valueOf(intValue)));
            TextView junkCleanedText = (TextView) findCachedView(R.id.textViewJunkCleaned);
            junkCleanedText.setText(getString(R.string.mb_junk_cleaned, Integer.valueOf(intValue)));
        } else {
            TextView cleaningText = (TextView) findCachedView(R.id.textViewCleaning);
            cleaningText.setText(getString(R.string.cleaning_mb, Integer.valueOf(0)));
            TextView junkCleanedText = (TextView) findCachedView(R.id.textViewJunkCleaned);
            junkCleanedText.setText(getString(R.string.mb_junk_cleaned, Integer.valueOf(0)));
        }
        GifImageView gifImageView = (GifImageView) findCachedView(R.id.imageViewAnimation);
        NativeAdUtilsKt.playGifAnimation(gifImageView, R.raw.ok, true, () -> {
            // The lambda runs after the gif is done and may find the view gone; findCachedView
            // then returns null, hence the check.
            TemplateView templateView = (TemplateView) findCachedView(R.id.nativeBanner);
            if (templateView != null) {
                AdRequest request = adRequest;
                Context context = requireContext();
                NativeAdUtilsKt.loadNativeAd(templateView, request, context);
            }
            return Unit.INSTANCE;
        });
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // This callback is tied to the view lifecycle and is enabled, so system back goes home
        // instead of popping this screen, and it is removed when the view is destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, callback -> {
            navigateToHome(this);
            return Unit.INSTANCE;
        });
        ((ImageButton) findCachedView(R.id.imageViewGoBack)).setOnClickListener(new MemoryCleanedClickHandler(0, this));
        ((Button) findCachedView(R.id.buttonOk)).setOnClickListener(new MemoryCleanedClickHandler(1, this));
    }
}
