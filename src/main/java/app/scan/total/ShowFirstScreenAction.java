/*
 * Zero-argument callback that navigates from the total scan screen to MainTabFragment, with a
 * HomeFragment screen as its first screen. TotalScanFragment passes it to loadInterstitialAd and
 * builds the same navigation inline when no ad is loaded.
 */
package app.scan.total;

import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.firstflow.HomeFragment;
import c.a.a.a.a.main.MainTabFragment;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFirstScreenAction extends Lambda<Unit> implements Function0<Unit> {
    public final TotalScanFragment fragment;

    public ShowFirstScreenAction(TotalScanFragment totalScanFragment) {
        super(0);
        this.fragment = totalScanFragment;
    }

    @Override
    public Unit invoke() {
        Router router = this.fragment.router;
        if (router != null) {
            // The HomeFragment screen is built first and wrapped by FirstScreenMapper into the
            // MainTabFragment screen, so the router gets a single navigateTo.
            FragmentScreen firstScreen = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
            Intrinsics.checkNotNullParameter(firstScreen, "firstShowScreen");
            router.navigateTo(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true, new FirstScreenMapper(firstScreen)));
            return Unit.INSTANCE;
        }
        // Reached when the fragment's router is still null.
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
