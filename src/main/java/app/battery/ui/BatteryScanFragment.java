/*
 * Drives a battery-scan screen from a BatteryScanViewModel. onViewCreated gets the view model from
 * the factory, registers two observers on the view lifecycle, wires the back button, starts the
 * intro animation, hands the battery mode to the view model and attaches a listener to the
 * interstitial. State changes then move the screen along. StartScan sends three progress texts to
 * the view model, AppScanned updates the per-app views, and ScanFinished switches to
 * layoutBatteryAppsScan or opens the result screen. ShowInterstitial shows the ad or navigates at
 * once. Text events fill textViewText or show a toast.
 */
package app.battery.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ads.util.NativeAdUtilsKt;
import app.battery.ui.model.BatteryScanAction;
import app.battery.ui.model.BatteryScanState;
import app.battery.ui.model.BatteryScanText;
import app.battery.ui.model.ScanUiEvent;
import app.mapping.SortOrderMapper;
import app.notify2.SingleLiveEvent;
import app.notify2.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.domain.models.BatteryMode;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.droidsonroids.gif.GifImageView;

public final class BatteryScanFragment extends BaseFragment {
    public static final int initialStep;
    /**
     * router, viewModelFactory, interstitialAd and adRequest are not assigned in this class. Each
     * use checks for null and throws UninitializedPropertyAccessException naming the field when it
     * is unset.
     */
    public Router router;
    public ViewModelFactory viewModelFactory;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    /**
     * Assigned only in onViewCreated, so any branch that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    public BatteryScanViewModel viewModel;
    /**
     * Maps a view id to its View. It is created lazily on the first lookup and emptied when the
     * view is destroyed.
     */
    public HashMap _$_findViewCache;
    /**
     * Defaults to MODE_NORMAL. It is copied into the view model in onViewCreated, after both
     * observers are registered.
     */
    public BatteryMode batteryMode = BatteryMode.MODE_NORMAL;

    static {
        initialStep = 0;
    }

    public BatteryScanFragment() {
        super(R.layout.fragment_battery_scan);
    }

    /**
     * Caches view lookups by id. When there is no view it returns null without caching. A miss that
     * finds nothing stores null, so that id is looked up again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empties the id cache without touching the views, so the next lookup goes back to
     * findViewById.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after super.onDestroyView(), so later lookups are done again.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onBackPressedAction() {
        // Back press and the back button both call router.exit(). A null router ends in throw null.
        Router router2 = this.router;
        if (router2 != null) {
            router2.exit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate(bundle), so whatever the injector assigns is in place before
        // the base class and the later onViewCreated read the fields.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A null factory ends in UninitializedPropertyAccessException under the name "factory",
        // before any observer is registered.
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            // ViewModelProvider builds its default key from the canonical name. A local or
            // anonymous class has none, which leads to the IllegalArgumentException at the end of
            // this method.
            String canonicalName = BatteryScanViewModel.class.getCanonicalName();
            if (canonicalName != null) {
                // An instance already stored under the default key is reused rather than rebuilt.
                BatteryScanViewModel batteryScanViewModel = new ViewModelProvider(this, viewModelFactory).get(BatteryScanViewModel.class);
                Intrinsics.checkNotNullExpressionValue(batteryScanViewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
                this.viewModel = batteryScanViewModel;
                // State observer bound to the view lifecycle owner. Each branch needs viewModel,
                // router or interstitialAd to be set, or it ends in throw null.
                batteryScanViewModel.stateLiveData.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        // LiveData calls this on the main thread. After a fresh registration it
                        // also delivers the current value once the view lifecycle is started, so a
                        // state set before the view was recreated is handled again here.
                        BatteryScanState batteryScanState2 = (BatteryScanState) o;
                        BatteryScanFragment batteryScanFragment = BatteryScanFragment.this;
                        Intrinsics.checkNotNullExpressionValue(batteryScanState2, "it");
                        Objects.requireNonNull(batteryScanFragment);
                        // Only the action picks the branch. NoOp, or any action not listed, leaves
                        // the views as they are.
                        BatteryScanAction action = batteryScanState2.action;
                        if (action instanceof BatteryScanAction.StartScan) {
                            BatteryScanViewModel viewModel = batteryScanFragment.viewModel;
                            if (viewModel != null) {
                                // The three messages go out in this order in one ShowTexts event.
                                // FirstTextConsumer and NextTextConsumer later read a text list by
                                // index through getTexts.
                                String[] texts = new String[3];
                                String stopping = batteryScanFragment.getString(R.string.stopping_background_apps);
                                Intrinsics.checkNotNullExpressionValue(stopping, "getString(R.string.stopping_background_apps)");
                                texts[0] = stopping;
                                String removing = batteryScanFragment.getString(R.string.removing_stale_processes);
                                Intrinsics.checkNotNullExpressionValue(removing, "getString(R.string.removing_stale_processes)");
                                texts[1] = removing;
                                String optimizing = batteryScanFragment.getString(R.string.optimizing_battery_usage);
                                Intrinsics.checkNotNullExpressionValue(optimizing, "getString(R.string.optimizing_battery_usage)");
                                texts[2] = optimizing;
                                ArrayList list = CollectionsKt.arrayListOf(texts);
                                viewModel.handleEvent(new ScanUiEvent.ShowTexts(list));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else if (action instanceof BatteryScanAction.ScanFinished) {
                            // A non-null app list leads to the per-app layout. With null apps the
                            // code falls through to the navigation below, which passes a fixed 0.
                            if (batteryScanState2.apps != null) {
                                BatteryScanViewModel viewModel2 = batteryScanFragment.viewModel;
                                if (viewModel2 != null) {
                                    viewModel2.handleEvent(ScanUiEvent.Reset.instance);
                                    // Each lookup goes through the id cache. The checkNotNull
                                    // calls throw a NullPointerException if an id is missing from
                                    // the current layout.
                                    ImageButton imageButton = (ImageButton) batteryScanFragment._$_findCachedViewById(R.id.buttonGoBack);
                                    Intrinsics.checkNotNullExpressionValue(imageButton, "buttonGoBack");
                                    // The intro views are hidden before layoutBatteryAppsScan is
                                    // shown.
                                    imageButton.setVisibility(View.GONE);
                                    TextView textView = (TextView) batteryScanFragment._$_findCachedViewById(R.id.textViewBatterySaver);
                                    Intrinsics.checkNotNullExpressionValue(textView, "textViewBatterySaver");
                                    textView.setVisibility(View.GONE);
                                    GifImageView gifImageView = (GifImageView) batteryScanFragment._$_findCachedViewById(R.id.imageViewAnimation);
                                    Intrinsics.checkNotNullExpressionValue(gifImageView, "imageViewAnimation");
                                    gifImageView.setVisibility(View.GONE);
                                    TextView textView2 = (TextView) batteryScanFragment._$_findCachedViewById(R.id.textViewText);
                                    Intrinsics.checkNotNullExpressionValue(textView2, "textViewText");
                                    textView2.setVisibility(View.GONE);
                                    View view = batteryScanFragment._$_findCachedViewById(R.id.layoutBatteryAppsScan);
                                    Intrinsics.checkNotNullExpressionValue(view, "layoutBatteryAppsScan");
                                    view.setVisibility(View.VISIBLE);
                                    ImageView imageView = (ImageView) batteryScanFragment._$_findCachedViewById(R.id.imageViewAppImage);
                                    Intrinsics.checkNotNullExpressionValue(imageView, "imageViewAppImage");
                                    Intrinsics.checkNotNullParameter(imageView, "$this$applySquareShape");
                                    // Make the image as tall as it is wide
                                    imageView.getLayoutParams().height = imageView.getWidth();
                                    // Changing LayoutParams alone does not remeasure the view,
                                    // hence requestLayout(). The width used is the one from the
                                    // last layout pass.
                                    imageView.requestLayout();
                                    GifImageView gifImageView2 = (GifImageView) batteryScanFragment._$_findCachedViewById(R.id.imageViewSecondAnimation);
                                    Intrinsics.checkNotNullExpressionValue(gifImageView2, "imageViewSecondAnimation");
                                    // Both GIFs play in the newly shown layout, from the raw
                                    // resources circle and battery, with the same false flag and
                                    // no callback.
                                    NativeAdUtilsKt.playGifAnimationDefaults(gifImageView2, R.raw.circle, false, null);
                                    GifImageView gifImageView3 = (GifImageView) batteryScanFragment._$_findCachedViewById(R.id.imageViewBatteryAnimation);
                                    Intrinsics.checkNotNullExpressionValue(gifImageView3, "imageViewBatteryAnimation");
                                    NativeAdUtilsKt.playGifAnimationDefaults(gifImageView3, R.raw.battery, false, null);
                                    // Returning here means the result navigation below runs only
                                    // when apps is null.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }

                            Router router2 = batteryScanFragment.router;
                            if (router2 != null) {
                                // Navigates forward with new SortOrderMapper(0). Unlike the
                                // ShowInterstitial fallback, no count from the state is used here.
                                router2.navigateTo(FragmentScreen.Companion.invoke(null, false, new SortOrderMapper(0)));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("router");
                                throw null;
                            }
                        } else if (action instanceof BatteryScanAction.ShowInterstitial) {
                            InterstitialAd interstitialAd = batteryScanFragment.interstitialAd;
                            if (interstitialAd != null) {
                                // When canShowAd is true, the ad is shown and this branch does not
                                // navigate. The ad-related way to the result screen is then
                                // OpenBatteryResult, passed to attachAdListener in onViewCreated.
                                if (NativeAdUtilsKt.canShowAd(interstitialAd)) {
                                    InterstitialAd interstitialAd2 = batteryScanFragment.interstitialAd;
                                    if (interstitialAd2 != null) {
                                        interstitialAd2.show();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                                    throw null;
                                }

                                Router router2 = batteryScanFragment.router;
                                if (router2 != null) {
                                    // This runs when the ad cannot be shown. The count carried by
                                    // the action, for example 7, goes straight into new
                                    // SortOrderMapper(7).
                                    int count = ((BatteryScanAction.ShowInterstitial) batteryScanState2.action).count;
                                    router2.navigateTo(FragmentScreen.Companion.invoke(null, false, new SortOrderMapper(count)));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("router");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                                throw null;
                            }
                        } else if (action instanceof BatteryScanAction.AppScanned) {
                            // Logs under the tag LOG_DEBUG, with the app written through its
                            // toString().
                            Log.d("LOG_DEBUG", "App scanned: " + ((BatteryScanAction.AppScanned) batteryScanState2.action).app);
                            BatteryScanAction action2 = batteryScanState2.action;
                            TextView textView3 = (TextView) batteryScanFragment._$_findCachedViewById(R.id.textViewHibernationApp);
                            Intrinsics.checkNotNullExpressionValue(textView3, "textViewHibernationApp");
                            Object[] objArr = new Object[1];
                            // The same package name feeds the display-name lookup here and the
                            // icon lookup below.
                            String str = ((BatteryScanAction.AppScanned) action2).app.packageInfo.packageName;
                            Intrinsics.checkNotNullExpressionValue(str, "app.packageInfo.packageName");
                            objArr[0] = NativeAdUtilsKt.getAppNameFromFragment(batteryScanFragment, str);
                            // hibernating_app takes the app name as its only format argument.
                            textView3.setText(batteryScanFragment.getString(R.string.hibernating_app, objArr));
                            TextView textView4 = (TextView) batteryScanFragment._$_findCachedViewById(R.id.textViewAppValue);
                            Intrinsics.checkNotNullExpressionValue(textView4, "textViewAppValue");
                            // app_value_stopped gets current and then total, so for the third of
                            // ten apps the arguments are 3 and 10.
                            textView4.setText(batteryScanFragment.getString(R.string.app_value_stopped, Integer.valueOf(((BatteryScanAction.AppScanned) action2).current), Integer.valueOf(((BatteryScanAction.AppScanned) action2).total)));
                            ((ImageView) batteryScanFragment._$_findCachedViewById(R.id.imageViewAppImage)).setImageDrawable(NativeAdUtilsKt.getAppIcon(batteryScanFragment, ((BatteryScanAction.AppScanned) action2).app.packageInfo.packageName));
                        } else {
                            Intrinsics.areEqual(action, BatteryScanAction.NoOp.instance);
                        }
                    }
                });
                // actionEvents carries BatteryScanText values apart from the state, observed with
                // the same view lifecycle owner.
                SingleLiveEvent singleLiveEvent = batteryScanViewModel.actionEvents;
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
                singleLiveEvent.observe(lifecycleOwner, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        BatteryScanText batteryScanText2 = (BatteryScanText) o;
                        BatteryScanFragment batteryScanFragment = BatteryScanFragment.this;
                        Intrinsics.checkNotNullExpressionValue(batteryScanText2, "it");
                        Objects.requireNonNull(batteryScanFragment);
                        // Text replaces textViewText and Error goes to showToast. Any other
                        // BatteryScanText type is ignored.
                        if (batteryScanText2 instanceof BatteryScanText.Text) {
                            TextView textView = (TextView) batteryScanFragment._$_findCachedViewById(R.id.textViewText);
                            Intrinsics.checkNotNullExpressionValue(textView, "textViewText");
                            textView.setText(((BatteryScanText.Text) batteryScanText2).text);
                        } else if (batteryScanText2 instanceof BatteryScanText.Error) {
                            batteryScanFragment.showToast(((BatteryScanText.Error) batteryScanText2).message);
                        }
                    }
                });
                ((ImageButton) _$_findCachedViewById(R.id.buttonGoBack)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Router router2 = BatteryScanFragment.this.router;
                        if (router2 != null) {
                            router2.exit();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("router");
                            throw null;
                        }
                    }
                });
                GifImageView gifImageView = (GifImageView) _$_findCachedViewById(R.id.imageViewAnimation);
                Intrinsics.checkNotNullExpressionValue(gifImageView, "imageViewAnimation");
                // The intro animation plays while scanning; the ScanFinished branch later hides
                // this same view.
                NativeAdUtilsKt.playGifAnimationDefaults(gifImageView, R.raw.battery_scan, false, null);
                BatteryScanViewModel batteryScanViewModel2 = this.viewModel;
                if (batteryScanViewModel2 != null) {
                    batteryScanViewModel2.batteryMode = this.batteryMode;
                    // interstitialAd and adRequest must both be set. Either one missing throws
                    // before the listener is attached, but after the observers and the back button
                    // are already in place.
                    InterstitialAd interstitialAd = this.interstitialAd;
                    if (interstitialAd != null) {
                        AdRequest adRequest2 = this.adRequest;
                        if (adRequest2 != null) {

                            // Opens the result screen with the last known count once the ad is done
                            final class OpenBatteryResult extends Lambda<Unit> implements Function0<Unit> {
                                @Override
                                public Unit invoke() {
                                    BatteryScanFragment fragment = BatteryScanFragment.this;
                                    Router router2 = fragment.router;
                                    if (router2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("router");
                                        throw null;
                                    }
                                    BaseViewModel baseViewModel = fragment.viewModel;
                                    if (baseViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // If no state is set yet, or its count is null, the result
                                    // screen gets 0.
                                    Object data = baseViewModel.stateLiveData.getValue();
                                    BatteryScanState state = (BatteryScanState) data;
                                    Integer count;
                                    int intValue;
                                    if (state != null && (count = state.count) != null) {
                                        intValue = count;
                                    } else {
                                        intValue = 0;
                                    }
                                    // The count is read when the lambda runs, not when it is
                                    // built, so it follows the latest state. For example, a state
                                    // with count 12 opens new SortOrderMapper(12).
                                    router2.navigateTo(FragmentScreen.Companion.invoke(null, false, new SortOrderMapper(intValue)));
                                    return Unit.INSTANCE;
                                }

                                public OpenBatteryResult() {
                                    super(0);
                                }
                            }
                            // Registers OpenBatteryResult with this interstitial and adRequest.
                            // This happens on each onViewCreated, so a recreated view attaches a
                            // new lambda bound to the same fragment.
                            NativeAdUtilsKt.attachAdListener(interstitialAd, adRequest2, new OpenBatteryResult(), null, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adRequest");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                // Reached only when getCanonicalName() returns null, which is the case for local
                // and anonymous classes.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
    }
}
