/*
 * Hosts a bottom navigation bar over a child fragment container and routes the tab screens through
 * a Cicerone Router, whose AppNavigator is attached only between onResume and onPause. Screen
 * changes arrive three ways: taps on the bar, HomeFragment listener callbacks that call the
 * navigateTo methods, and Screen events that EventBus delivers to switchTab while the fragment is
 * started. The navigateTo methods mostly move the bar highlight and let the bar listener do the
 * routing, so selectedItemId and keepHomeState are the state these paths share. Callbacks also
 * show or hide item badges, back press finishes the activity, and a banner ad is loaded or hidden.
 */
package c.a.a.a.a.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltator.security.antivirus.milatro.R;
import app.notify.RemoteSettings;
import app.ui.base.BaseFragment;
import app.mapping.CleanResultMapper;
import app.mapping.HistoryMapper;
import app.mapping.ProgressMapper;
import app.mapping.SettingsMapper;
import app.mapping.ThemeMapper;
import app.mapping.ToggleMapper;
import app.battery.ui2.BatteryFragment;
import app.boost.cpu.CpuBoostFragment;
import app.firstflow.HomeFragment;
import app.firstflow.HomeFragment.HomeFragmentListener;
import app.feature.memory.MemoryFragment;
import app.threats.ui.ThreatsFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainTabFragment extends BaseFragment implements HomeFragmentListener {
    /**
     * switchTab routes this from onViewCreated with its ToggleMapper built from false, even though
     * that call sets keepHomeState true; only later home selections build ToggleMapper from the
     * flag.
     */
    public Screen firstShowScreen = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
    /**
     * Backing map for findCachedView, keyed by boxed view id; created on first lookup and cleared
     * in onDestroyView and onResumeScreen.
     */
    public HashMap viewCache;
    /**
     * Set true only by switchTab's home case and set false by every run of the bar listener, whose
     * home case passes it to ToggleMapper. Example: an event-driven home switch sets it true and
     * selectedItemId to 0, so a following home selection differs from 0, replaces home with
     * ToggleMapper(true), then clears the flag.
     */
    public boolean keepHomeState;
    /**
     * Last item id handled by the bar listener. It starts at 0, and switchTab clears it to 0 when
     * it checks the home item, so the next selection always counts as a change.
     */
    public int selectedItemId;
    /**
     * Read only when RemoteSettings.admobEnabled is true; it must be set by then or onViewCreated
     * throws.
     */
    public AdRequest adRequest;
    /**
     * Created in onViewCreated and handed to navHolder on each onResume.
     */
    public AppNavigator navigator;
    public Router router;
    /**
     * Holds the navigator only while resumed; router commands issued with no navigator set wait in
     * the holder until setNavigator is called.
     */
    public NavigatorHolder navHolder;

    public MainTabFragment() {
        super(R.layout.fragment_tab);
    }

    /**
     * Delivered on the main thread only while subscribed, between onStart and onStop.
     * onViewCreated also calls it directly with firstShowScreen. Screen keys not matched below are
     * ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void switchTab(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        String screenKey = screen.getScreenKey();
        // Screens are matched by key, the fragment class name; the passed screen object is routed
        // only in the home case.
        if (Intrinsics.areEqual(screenKey, HomeFragment.class.getName())) {
            this.keepHomeState = true;
            Router router = this.router;
            if (router != null) {
                // The given screen is routed as it is, so its own creator is used rather than one
                // built from keepHomeState.
                router.replaceScreen(screen);
                BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
                Intrinsics.checkNotNullExpressionValue(bottomNavigationMain, "bottomNavigationMain");
                MenuItem homeItem = bottomNavigationMain.getMenu().findItem(R.id.itemHomeFragment);
                Intrinsics.checkNotNullExpressionValue(homeItem, "bottomNavigationMain.men…em(R.id.itemHomeFragment)");
                // The home item is checked directly rather than through setSelectedItemId, so the
                // listener's last id is cleared, as before the first selection: the next tap on
                // any item counts as a change.
                homeItem.setChecked(true);
                this.selectedItemId = 0;
            } else {
                // router must already be set, normally by the member injection in onCreate;
                // otherwise Kotlin's UninitializedPropertyAccessException is thrown, as in each
                // such branch below.
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
        } else if (Intrinsics.areEqual(screenKey, ThreatsFragment.class.getName())) {
            // For the other keys the passed screen is dropped and the navigateTo method builds a
            // fresh one.
            this.navigateToThreats();
        } else if (Intrinsics.areEqual(screenKey, MemoryFragment.class.getName())) {
            this.navigateToMemory();
        } else if (Intrinsics.areEqual(screenKey, CpuBoostFragment.class.getName())) {
            this.navigateToCpu();
        } else if (Intrinsics.areEqual(screenKey, BatteryFragment.class.getName())) {
            this.navigateToBattery();
        }

    }

    public void navigateToCpu() {
        Router router = this.router;
        if (router != null) {
            Screen screen = FragmentScreen.Companion.invoke(CpuBoostFragment.class.getName(), true, SettingsMapper.INSTANCE);
            // The bar listener routes a change of tab itself, so the router is given the screen
            // here only when the tab is already the selected one.
            if (this.selectedItemId == R.id.itemCpuFragment) {
                // Example: with selectedItemId already itemCpuFragment, the screen is replaced
                // here and the setSelectedItemId below reaches the listener with an equal id,
                // which routes nothing. From any other tab nothing is routed here, and the
                // listener routes the CPU screen and stores the new id.
                router.replaceScreen(screen);
            }
            BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
            Intrinsics.checkNotNullExpressionValue(bottomNavigationMain, "bottomNavigationMain");
            // Moves the bar highlight to the tab. The other navigateTo methods follow the same
            // pattern.
            bottomNavigationMain.setSelectedItemId(R.id.itemCpuFragment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    public void navigateToMemory() {
        Router router = this.router;
        if (router != null) {
            Screen screen = FragmentScreen.Companion.invoke(MemoryFragment.class.getName(), true, HistoryMapper.INSTANCE);
            if (this.selectedItemId == R.id.itemMemoryFragment) {
                router.replaceScreen(screen);
            }
            BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
            Intrinsics.checkNotNullExpressionValue(bottomNavigationMain, "bottomNavigationMain");
            bottomNavigationMain.setSelectedItemId(R.id.itemMemoryFragment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    public void navigateToThreats() {
        Router router = this.router;
        if (router != null) {
            Screen screen = FragmentScreen.Companion.invoke(ThreatsFragment.class.getName(), true, ProgressMapper.INSTANCE);
            if (this.selectedItemId == R.id.itemThreatsFragment) {
                router.replaceScreen(screen);
            }
            BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
            Intrinsics.checkNotNullExpressionValue(bottomNavigationMain, "bottomNavigationMain");
            bottomNavigationMain.setSelectedItemId(R.id.itemThreatsFragment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    // Creates the badge for the bottom navigation item if missing and attaches it to the item view.
    public final void showBadge(int itemId) {
        BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
        // The returned badge is not configured further, so no number is set on it.
        bottomNavigationMain.getOrCreateBadge(itemId);
    }

    // Removes the badge from the bottom navigation item and forgets it.
    public final void hideBadge(int itemId) {
        BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
        bottomNavigationMain.removeBadge(itemId);
    }

    /**
     * Among the HomeFragment callbacks, the Clicked ones go through the navigateTo methods, the
     * Found ones show and the Resolved ones hide the matching item's badge; all need a live view,
     * since findCachedView returns null without one.
     */
    @Override
    public void onThreatsClicked() {
        this.navigateToThreats();
    }

    @Override
    public void onThreatsResolved() {
        this.hideBadge(R.id.itemThreatsFragment);
    }

    @Override
    public void onMemoryClicked() {
        this.navigateToMemory();
    }

    @Override
    public void onMemoryIssueFound() {
        this.showBadge(R.id.itemMemoryFragment);
    }

    @Override
    public void onMemoryResolved() {
        this.hideBadge(R.id.itemMemoryFragment);
    }

    @Override
    public void onSettingsClicked() {
        Router router = this.router;
        if (router != null) {
            // The key is null and ThemeMapper is the creator; neither the bar highlight nor
            // selectedItemId changes, so the bar still marks the previous tab.
            Screen screen = FragmentScreen.Companion.invoke(null, true, ThemeMapper.INSTANCE);
            router.replaceScreen(screen);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    @Override
    public void onThreatsFound() {
        this.showBadge(R.id.itemThreatsFragment);
    }

    @Override
    public void onCpuIssueFound() {
        this.showBadge(R.id.itemCpuFragment);
    }

    @Override
    public void onCpuResolved() {
        this.hideBadge(R.id.itemCpuFragment);
    }

    @Override
    public void onCpuClicked() {
        this.navigateToCpu();
    }

    @Override
    public void onBatteryClicked() {
        this.navigateToBattery();
    }

    @Override
    public void onBatteryResolved() {
        this.hideBadge(R.id.itemBatteryFragment);
    }

    @Override
    public void onBatteryIssueFound() {
        this.showBadge(R.id.itemBatteryFragment);
    }

    public void navigateToBattery() {
        Router router = this.router;
        if (router != null) {
            Screen screen = FragmentScreen.Companion.invoke(BatteryFragment.class.getName(), true, CleanResultMapper.INSTANCE);
            if (this.selectedItemId == R.id.itemBatteryFragment) {
                router.replaceScreen(screen);
            }
            BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
            Intrinsics.checkNotNullExpressionValue(bottomNavigationMain, "bottomNavigationMain");
            bottomNavigationMain.setSelectedItemId(R.id.itemBatteryFragment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Member injection runs before super.onCreate and so before onViewCreated, onResume and
        // the bar listener, which throw if router, navHolder or adRequest is still unset.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // The navigator uses the child manager with tabFragmentContainer, so tab screens live
        // inside this fragment's view.
        FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "childFragmentManager.fragmentFactory");
        this.navigator = new AppNavigator(activity, R.id.tabFragmentContainer, fragmentManager, fragmentFactory);
        // Runs before the bar listener is set, so selectedItemId is left 0 and keepHomeState is
        // left true.
        this.switchTab(this.firstShowScreen);
        BottomNavigationView bottomNavigationMain = (BottomNavigationView) this.findCachedView(R.id.bottomNavigationMain);
        // Reached both by taps and by setSelectedItemId in the navigateTo methods, so it routes
        // programmatic and tapped selections alike.
        bottomNavigationMain.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem selectedItem) {
                Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                int currentItemId = MainTabFragment.this.selectedItemId;
                int itemId = selectedItem.getItemId();
                boolean handled = false;
                // An equal id means a reselection or a navigateTo for the current tab: nothing is
                // routed, keepHomeState is cleared and false is returned.
                if (currentItemId == itemId) {
                    MainTabFragment.this.keepHomeState = false;
                } else {
                    // Stored before routing; later navigateTo calls compare against it to decide
                    // whether to replace the screen themselves.
                    MainTabFragment.this.selectedItemId = selectedItem.getItemId();
                    Router tabRouter;
                    FragmentScreen screen;
                    switch (selectedItem.getItemId()) {
                        case R.id.itemBatteryFragment:
                            tabRouter = MainTabFragment.this.getRouter();
                            screen = FragmentScreen.Companion.invoke(BatteryFragment.class.getName(), true, CleanResultMapper.INSTANCE);
                            tabRouter.replaceScreen(screen);
                            break;
                        case R.id.itemCpuFragment:
                            tabRouter = MainTabFragment.this.getRouter();
                            screen = FragmentScreen.Companion.invoke(CpuBoostFragment.class.getName(), true, SettingsMapper.INSTANCE);
                            tabRouter.replaceScreen(screen);
                            break;
                        case R.id.itemHomeFragment:
                            {
                                Router homeRouter = MainTabFragment.this.getRouter();
                                // The flag is true only if the last routing came from switchTab's
                                // home case with no listener run since; it is cleared right after
                                // this switch.
                                boolean keepHomeState = MainTabFragment.this.keepHomeState;
                                homeRouter.replaceScreen(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(keepHomeState)));
                                break;
                            }
                        case R.id.itemMemoryFragment:
                            tabRouter = MainTabFragment.this.getRouter();
                            screen = FragmentScreen.Companion.invoke(MemoryFragment.class.getName(), true, HistoryMapper.INSTANCE);
                            tabRouter.replaceScreen(screen);
                            break;
                        case R.id.itemThreatsFragment:
                            tabRouter = MainTabFragment.this.getRouter();
                            screen = FragmentScreen.Companion.invoke(ThreatsFragment.class.getName(), true, ProgressMapper.INSTANCE);
                            tabRouter.replaceScreen(screen);
                            break;
                        // An unknown id is still stored as selected and reported as handled, with
                        // nothing routed.
                        default:
                            break;
                    }
                    // Every listener run ends with the flag false, so it affects at most one home
                    // selection.
                    MainTabFragment.this.keepHomeState = false;
                    handled = true;
                }
                return handled;
            }
        });
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Enabled and tied to the view's lifecycle, so it is active only while the view is at
        // least started; a back press that reaches it finishes the activity.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new FinishOnBackAction());
        // With ads off, the banner is gone, so it also takes no layout space, and adRequest is
        // never read.
        if (RemoteSettings.admobEnabled) {
            AdView banner = (AdView) this.findCachedView(R.id.banner);
            AdRequest adRequest = this.adRequest;
            if (adRequest != null) {
                banner.loadAd(adRequest);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                throw null;
            }
        } else {
            AdView banner = (AdView) this.findCachedView(R.id.banner);
            Intrinsics.checkNotNullExpressionValue(banner, "banner");
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NavigatorHolder navHolder = this.navHolder;
        if (navHolder != null) {
            // Detaching on pause leaves router commands queued in the holder instead of applying
            // them while paused.
            navHolder.removeNavigator();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navHolder");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigatorHolder navHolder = this.navHolder;
        if (navHolder != null) {
            AppNavigator navigator = this.navigator;
            if (navigator != null) {
                // Setting the navigator applies commands queued while none was set, including the
                // first switchTab from onViewCreated, which runs before any onResume.
                navHolder.setNavigator(navigator);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navHolder");
            throw null;
        }
    }

    @Override
    public void onResumeScreen() {
        // Dropping cached views makes the next findCachedView look each id up again in the current
        // root view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public final Router getRouter() {
        Router router = this.router;
        if (router == null) {
            // Used by the bar listener; throws like the inline checks when router is unset.
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }

    // Registers this fragment's @Subscribe methods on the default event bus.
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    // Removes all subscriptions of this fragment from the default event bus.
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views of the destroyed hierarchy from being returned after a new
        // view is created.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks the view up once in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            View root = getView();
            // Before onViewCreated or after onDestroyView there is no root view; null is returned
            // and nothing is cached, and callers such as showBadge dereference the result, so they
            // need a live view.
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            // A null lookup result is stored too, but get returns null for it again, so an id not
            // in the layout is looked up on every call.
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    /**
     * Back-press action given to addCallback; the arity of 1 matches its single
     * OnBackPressedCallback argument.
     */
    private final class FinishOnBackAction extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {

        public FinishOnBackAction() {
            super(1);
        }

        @Override
        public Unit invoke(OnBackPressedCallback callback) {
            // The callback is the receiver of the Kotlin lambda type, hence the $receiver name in
            // the null check.
            Intrinsics.checkNotNullParameter(callback, "$receiver");
            MainTabFragment.this.requireActivity().finish();
            return Unit.INSTANCE;
        }
    }

}
