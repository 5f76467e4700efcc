/*
 * Runs the battery screen. When an Idle state arrives it registers for battery broadcasts, and
 * each broadcast becomes a BatteryLevelUpdate posted through the view model. The state LiveData
 * drives the rendering of level, remaining time and mode bonuses. Each Apply button gets a
 * ModeClickListener, which calls back into the static logModeApplied and navigateToMode helpers.
 * Views are reached through findCachedView, whose cache is cleared on resume and when the view is
 * destroyed. The receiver and the lazy animation are built in the constructor, while the view
 * model exists only after onViewCreated.
 */
package app.battery.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.state2.BatteryEntry;
import app.battery.state2.BatteryState;
import app.mapping.BatteryModeMapper;
import app.memory.interactor.BatteryModeState;
import app.notify2.SingleLiveEvent;
import app.notify2.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;
import com.teltator.security.antivirus.milatro.presentation.custom.BatteryViewPro;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the battery level, the estimated remaining time and the extra time each power mode would
 * add, and lets the user apply a mode. batteryModeState, router, analytics and factory must be
 * assigned before they are read; each read throws NullPointerException while the field is still
 * null.
 */
public final class BatteryFragment extends BaseFragment {
    /**
     * Injected by AndroidSupportInjection in onCreate; its mode is read once, at the end of
     * onViewCreated, for the initial highlight.
     */
    public BatteryModeState batteryModeState;
    /**
     * Read only by navigateToMode, that is, when an Apply button is clicked.
     */
    public Router router;
    /**
     * Used for the screen-open event in onViewCreated and for every Apply click in logModeApplied.
     */
    public FirebaseAnalytics analytics;
    /**
     * Passed to ViewModelProvider, which calls it only when the fragment's store has no
     * BatteryViewModel yet, so a rebuilt view within the same store reuses the existing instance.
     */
    public ViewModelFactory factory;
    /**
     * Null until onViewCreated assigns it; the Idle branch of the state observer calls it without
     * a null check.
     */
    public BatteryViewModel viewModel;

    /**
     * Only builds objects; nothing that needs a context runs here, because the fragment is not
     * attached yet.
     */
    public BatteryFragment() {
        super(R.layout.fragment_battery);

        // Lazily loads the arrow animation
        final class ArrowAnimationLoader extends Lambda<Animation> implements Function0<Animation> {
            @Override
            public Animation invoke() {
                // requireContext runs on the first getValue, not at construction, so
                // getArrowAnimation must not be called before the fragment is attached or it
                // throws IllegalStateException.
                return AnimationUtils.loadAnimation(BatteryFragment.this.requireContext(),
                        R.anim.anim_arrow_fix_show);
            }

            public ArrowAnimationLoader() {
                // Arity 0 matches the Function0 this lambda implements.
                super(0);
            }
        }

        // LazyKt.lazy uses synchronized initialization by default, so the animation is loaded once
        // and later calls return the same object.
        arrowAnimation = LazyKt.lazy(new ArrowAnimationLoader());

        // viewModel is read when a broadcast arrives, not when the receiver is built, so
        // onViewCreated must assign it before the first delivery or onReceive throws.
        batteryReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                // Copied to a local and checked, so a delivery before onViewCreated fails with an
                // uninitialized-property exception instead of reading a null field.
                BaseViewModel localViewModel = viewModel;
                if (localViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                // Missing extras default to -1; the guard below then marks the level as unknown.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Requiring scale > 0 also keeps the division below from dividing by zero.
                if (level < 0 || scale <= 0) {
                    level = -1;
                } else {
                    // Scales to a percentage with integer division: level 90 on scale 200 gives
                    // 45, and level 1 on scale 3 gives 33.
                    level = (level * 100) / scale;
                }

                // Linear estimate where 100% means DEFAULT_TIME_MINUTES: 45% gives 45 * 600 / 100
                // = 270 minutes.
                int remainingTimeMin = (level * DEFAULT_TIME_MINUTES) / 100;

                // Estimate extra time boost from different power modes
                int ultraModeAddTimeMinutes = remainingTimeMin / 10;
                // Both bonuses truncate: 270 minutes gives an ultra bonus of 27 and an extreme
                // bonus of 67, since 270 / 4 = 67.5.
                int extremeModeAddTimeMinutes = remainingTimeMin / 4;

                // Arguments are level, remaining minutes, ultra bonus and extreme bonus, in that
                // order; the observer reads them by field name.
                BatteryState.BatteryLevelUpdate update = new BatteryState.BatteryLevelUpdate(
                        level, remainingTimeMin, ultraModeAddTimeMinutes, extremeModeAddTimeMinutes
                );
                // viewState keeps the latest state, and postValue hands it to the main thread,
                // where the state observer renders it.
                localViewModel.viewState = update;
                localViewModel.stateLiveData.postValue(update);
            }
        };
    }

    /**
     * Clearing the cache forces the next findCachedView to search the view again, so views from an
     * earlier layout are not returned.
     */
    @Override public void onResumeScreen() {
        // Read into a local; if no lookup has happened yet the cache is still null and there is
        // nothing to clear.
        HashMap localHashMap = viewCache;
        if (localHashMap != null) {
            localHashMap.clear();
        }
    }

    @Override public void onBackPressedAction() {}

    @Override
    public void onDestroyView() {
        // super runs first, then the receiver is unregistered. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so an Idle state must
        // have registered it.
        super.onDestroyView();
        // The receiver registered on Idle goes with the view.
        requireContext().unregisterReceiver(batteryReceiver);
        // Drops references to the destroyed view's children, so lookups on the next view search
        // afresh.
        HashMap localHashMap = viewCache;
        if (localHashMap != null) {
            localHashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Logged on every view creation, including rebuilt views, not once per fragment instance.
        FirebaseAnalytics localAnalytics = analytics;
        if (localAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        localAnalytics.logEvent("battery_screen_main", null);

        ViewModelFactory localFactory = factory;
        if (localFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }

        // Obtain the view model from the store, creating it through the factory when absent
        BatteryViewModel localViewModel = new ViewModelProvider(this, localFactory).get(BatteryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(localViewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
        // Assigned before any observer is attached, so both the Idle branch and the broadcast
        // receiver find a non-null view model.
        viewModel = localViewModel;

        // Subscribe to state updates
        localViewModel.stateLiveData.observe(getViewLifecycleOwner(), new Observer<BatteryState>() {

            // Bound to the view lifecycle, so it runs only while the view is at least started, and
            // once active it first receives the latest value held by stateLiveData.
            @Override
            public void onChanged(BatteryState it) {
                BatteryState localState = it;

                BatteryFragment fragment = BatteryFragment.this;
                Intrinsics.checkNotNullExpressionValue(localState, "it");

                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver is called with the
                // current battery state right after registering, without waiting for a change.
                if (localState instanceof BatteryState.Idle) {
                    BroadcastReceiver batteryReceiver = fragment.batteryReceiver;
                    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                    Intrinsics.checkNotNullParameter(intentFilter, "intentFilter");
                    fragment.requireContext().registerReceiver(batteryReceiver, intentFilter);
                    // loadBatteryMode uses setValue, which makes BatteryModeLoaded the latest
                    // state in place of Idle.
                    fragment.viewModel.loadBatteryMode();
                } else if (localState instanceof BatteryState.BatteryLevelUpdate) {
                    // Views come through findCachedView, so only the first update per view pays
                    // for findViewById.
                    BatteryViewPro batteryView = (BatteryViewPro) fragment
                            .findCachedView(R.id.batteryView);
                    BatteryState.BatteryLevelUpdate state = (BatteryState.BatteryLevelUpdate) localState;
                    // batteryLevel is a percentage from 0 to 100, or -1 when the broadcast gave no
                    // usable level or scale.
                    batteryView.setBatteryLevel(state.batteryLevel);

                    TextView textViewRemainingTime = (TextView) fragment
                            .findCachedView(R.id.textViewRemainingTime);
                    Intrinsics.checkNotNullExpressionValue(textViewRemainingTime, "textViewRemainingTime");
                    // For 270 minutes, formatRemainingTime passes 4 hours and 30 minutes to the
                    // hours_minutes string.
                    textViewRemainingTime.setText(fragment.formatRemainingTime(state.remainingTimeMin));
                    TextView textViewUltraModeAddTime = (TextView) fragment
                            .findCachedView(R.id.textViewUltraModeAddTime);
                    Intrinsics.checkNotNullExpressionValue(textViewUltraModeAddTime, "textViewUltraModeAddTime");
                    // Bonuses use the same hours-and-minutes format with a leading plus sign.
                    textViewUltraModeAddTime.setText("+" + fragment.formatRemainingTime(state.ultraModeAddTimeMinutes));
                    TextView textViewExtremeModeAddTime = (TextView) fragment
                            .findCachedView(R.id.textViewExtremeModeAddTime);
                    Intrinsics.checkNotNullExpressionValue(textViewExtremeModeAddTime, "textViewExtremeModeAddTime");
                    textViewExtremeModeAddTime.setText("+" + fragment.formatRemainingTime(state.extremeModeAddTimeMinutes));
                } else if (localState instanceof BatteryState.BatteryModeLoaded) {
                    BatteryState.BatteryModeLoaded loadedState = (BatteryState.BatteryModeLoaded) localState;
                    // The highlight can change here, after the initial one set from
                    // batteryModeState at the end of onViewCreated.
                    fragment.showSelectedMode(loadedState.batteryMode);
                }
            }
        });
        SingleLiveEvent localEvents = localViewModel.actionEvents;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        localEvents.observe(viewLifecycleOwner, new Observer<BatteryEntry>() {

            @Override
            public void onChanged(BatteryEntry event) {
                Intrinsics.checkNotNullExpressionValue(event, "it");
            }
        });

        ((Button) findCachedView(R.id.buttonNormalModeApply))
                .setOnClickListener(new ModeClickListener(0, this));
        ((Button) findCachedView(R.id.buttonUltraModeApply))
                .setOnClickListener(new ModeClickListener(1, this));
        ((Button) findCachedView(R.id.buttonExtremeModeApply))
                .setOnClickListener(new ModeClickListener(2, this));

        BatteryModeState localService = batteryModeState;
        if (localService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryService");
            throw null;
        }
        // The initial highlight comes from batteryModeState.mode. It does not wait for a
        // BatteryModeLoaded state.
        showSelectedMode(localService.mode);
    }

    /**
     * Splits whole minutes into hours and leftover minutes by integer division: 135 gives 2 and
     * 15, and 59 gives 0 and 59.
     */
    public final String formatRemainingTime(int remainingTimeMin) {
        int totalMinutes = remainingTimeMin;
        int hours = totalMinutes / 60;
        int minutes = totalMinutes - hours * 60;
        // Hours and minutes go to the hours_minutes resource as the first and second format
        // arguments.
        String string = getString(R.string.hours_minutes, hours, minutes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.hours_minutes, hours, minutes)");

        return string;
    }

    /**
     * For the given mode, shows its Selected button, hides its Apply button and arrow, and shows
     * the other two modes' Apply buttons and arrows. MODE_EXTREME also hides the Upgrade button. A
     * null mode makes the enum switch throw NullPointerException.
     */
    public final void showSelectedMode(BatteryMode mode) {
        Button button;
        ImageView arrow;
        switch (mode) {
            case MODE_NORMAL:
                button = (Button) findCachedView(R.id.buttonNormalModeSelected);
                Intrinsics.checkNotNullExpressionValue(button, "buttonNormalModeSelected");
                button.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonNormalModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonNormalModeApply");
                button.setVisibility(View.GONE);
                arrow = (ImageView) findCachedView(R.id.imageViewNormalModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewNormalModeApplyArrow");
                arrow.setVisibility(View.GONE);
                arrow = (ImageView) findCachedView(R.id.imageViewUltraModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewUltraModeApplyArrow");
                arrow.setVisibility(View.VISIBLE);
                arrow = (ImageView) findCachedView(R.id.imageViewExtremeModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewExtremeModeApplyArrow");
                arrow.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonUltraModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonUltraModeApply");
                button.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonExtremeModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonExtremeModeApply");
                button.setVisibility(View.VISIBLE);
                break;
            case MODE_ULTRA:
                button = (Button) findCachedView(R.id.buttonUltraModeSelected);
                Intrinsics.checkNotNullExpressionValue(button, "buttonUltraModeSelected");
                button.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonUltraModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonUltraModeApply");
                button.setVisibility(View.GONE);
                arrow = (ImageView) findCachedView(R.id.imageViewUltraModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewUltraModeApplyArrow");
                arrow.setVisibility(View.GONE);
                arrow = (ImageView) findCachedView(R.id.imageViewNormalModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewNormalModeApplyArrow");
                arrow.setVisibility(View.VISIBLE);
                arrow = (ImageView) findCachedView(R.id.imageViewExtremeModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewExtremeModeApplyArrow");
                arrow.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonNormalModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonNormalModeApply");
                button.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonExtremeModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonExtremeModeApply");
                button.setVisibility(View.VISIBLE);
                break;
            case MODE_EXTREME:
                button = (Button) findCachedView(R.id.buttonExtremeModeSelected);
                Intrinsics.checkNotNullExpressionValue(button, "buttonExtremeModeSelected");
                button.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonExtremeModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonExtremeModeApply");
                button.setVisibility(View.GONE);
                button = (Button) findCachedView(R.id.buttonExtremeModeUpgrade);
                Intrinsics.checkNotNullExpressionValue(button, "buttonExtremeModeUpgrade");
                button.setVisibility(View.GONE);
                arrow = (ImageView) findCachedView(R.id.imageViewExtremeModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewExtremeModeApplyArrow");
                arrow.setVisibility(View.GONE);
                button = (Button) findCachedView(R.id.buttonUltraModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonUltraModeApply");
                button.setVisibility(View.VISIBLE);
                button = (Button) findCachedView(R.id.buttonNormalModeApply);
                Intrinsics.checkNotNullExpressionValue(button, "buttonNormalModeApply");
                button.setVisibility(View.VISIBLE);

                arrow = (ImageView) findCachedView(R.id.imageViewNormalModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewNormalModeApplyArrow");
                arrow.setVisibility(View.VISIBLE);
                arrow = (ImageView) findCachedView(R.id.imageViewUltraModeApplyArrow);
                Intrinsics.checkNotNullExpressionValue(arrow, "imageViewUltraModeApplyArrow");
                arrow.setVisibility(View.VISIBLE);
                break;
            // No visibility changes for other modes, but the three arrows below still start
            // animating.
            default:
                break;
        }

        ((ImageView) findCachedView(R.id.imageViewNormalModeApplyArrow))
                .startAnimation(getArrowAnimation());
        ((ImageView) findCachedView(R.id.imageViewUltraModeApplyArrow))
                .startAnimation(getArrowAnimation());
        ((ImageView) findCachedView(R.id.imageViewExtremeModeApplyArrow))
                .startAnimation(getArrowAnimation());
    }

    /**
     * Caches lookups by id, boxed as an Integer key. While there is no view it returns null and
     * caches nothing. A null result from findViewById is stored but reads back as a miss, so the
     * lookup is repeated on the next call.
     */
    public View findCachedView(int id) {
        // Created on first use; onResumeScreen and onDestroyView only clear it and never set it
        // back to null.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // id is autoboxed to an Integer here and in the put below, so both use the same key.
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            View localView = getView();
            if (localView == null) {
                return null;
            }
            cachedView = localView.findViewById(id);
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // callback reads them, including onViewCreated.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public HashMap viewCache;
    /**
     * A single receiver instance is registered and unregistered; its onReceive reads viewModel at
     * delivery time.
     */
    public final BroadcastReceiver batteryReceiver;
    /**
     * Holds the lazily loaded arrow Animation; getArrowAnimation casts the untyped value.
     */
    public final Lazy arrowAnimation;

    public static final int DEFAULT_MODE = 0;
    /**
     * Minutes of runtime estimated for a full charge; the receiver scales it linearly by the level
     * percentage.
     */
    public static final int DEFAULT_TIME_MINUTES = 600;

    /**
     * All three arrows are given this single Animation object rather than separate copies.
     */
    public final Animation getArrowAnimation() {
        return (Animation) arrowAnimation.getValue();
    }

    /**
     * Throws an uninitialized-property exception if router was never injected. Otherwise
     * navigateTo opens a FragmentScreen built with a null key, clearContainer false and a
     * BatteryModeMapper wrapping the mode.
     */
    public static final void navigateToMode(BatteryFragment fragment, BatteryMode mode) {
        Router localRouter = fragment.router;
        if (localRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }

        // The mode null check comes after the router check, so a missing router is reported first.
        Intrinsics.checkNotNullParameter(mode, "batteryMode");
        localRouter.navigateTo(FragmentScreen.Companion.invoke(null, false, new BatteryModeMapper(mode)));
    }

    /**
     * The bundle's mode entry is normal, ultra or extreme. Any other mode leaves the bundle empty,
     * but the event is still logged. A null mode throws from the switch before analytics is read.
     */
    public static final void logModeApplied(BatteryFragment fragment, BatteryMode mode) {
        Bundle params = new Bundle();

        switch (mode) {
            case MODE_NORMAL:
                params.putString("mode", "normal");
                break;

            case MODE_ULTRA:
                params.putString("mode", "ultra");
                break;

            case MODE_EXTREME:
                params.putString("mode", "extreme");
                break;

            default:
                break;
        }

        // ModeClickListener calls this before navigateToMode, so a missing analytics instance
        // stops the click before any navigation.
        FirebaseAnalytics localAnalytics = fragment.analytics;
        if (localAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        localAnalytics.logEvent("battery_btn_apply", params);
    }
}
