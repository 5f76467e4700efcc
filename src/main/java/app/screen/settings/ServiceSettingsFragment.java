/*
 * Shows a switch that both reflects and changes whether the foreground service runs, and a back
 * button that resets navigation to the main tabs. onCreate injects the fields; onViewCreated then
 * logs a screen event, reads the service state from the store to set the switch's checked state
 * and text, and only after that attaches the listeners. A toggle writes the new value to the
 * store, sends MainService an Intent whose STOP_COMMAND extra is the opposite of the new value,
 * updates the text and logs an event. findCachedView fills viewCache, and onResumeScreen and
 * onDestroyView empty it.
 */
package app.screen.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import app.firstflow.HomeFragment;
import app.mapping.FirstScreenMapper;
import app.mapping.ToggleMapper;
import app.milatro.contracts.ScanOptionsStore;
import app.ui.base.BaseFragment;
import c.a.a.a.a.main.MainTabFragment;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.services.MainService;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows and toggles the foreground service setting. analytics, serviceSettingsRepository and
 * router must be set before onViewCreated and before any click, or
 * Intrinsics.throwUninitializedPropertyAccessException throws.
 */
public final class ServiceSettingsFragment extends BaseFragment {

    /**
     * Read once per view creation to set up the switch. The toggle listener reads the field again
     * on every change and writes the new value through it.
     */
    public ScanOptionsStore serviceSettingsRepository;

    public FirebaseAnalytics analytics;

    /**
     * Used only by the back button, which replaces the whole screen stack.
     */
    public Router router;

    /**
     * Maps a boxed view id to the View found for it. It stays null until the first findCachedView
     * call.
     */
    public HashMap viewCache;

    public ServiceSettingsFragment() {
        super(R.layout.fragment_service_settings);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the fields are filled in before the base class
        // runs its own creation steps.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onResumeScreen() {
        // The map is emptied but kept, so later lookups search the current root view again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy just destroyed. Emptying the map makes the next
        // lookup search the new root view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches views by id. It returns null without caching when there is no view. A null lookup is
     * cached as null, so the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Throws at once if a null view is passed in.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each required field is checked in turn. A null one falls through to the matching
        // Intrinsics.throwUninitializedPropertyAccessException and throw at the end of the method.
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics != null) {
            // Logged each time the view is created, with no event parameters.
            firebaseAnalytics.logEvent("service_settings_screen", null);
            SwitchMaterial serviceSwitch = (SwitchMaterial) findCachedView(R.id.serviceEnabledSwitch);
            // findCachedView can return null, for example when the layout has no such id, and this
            // check then throws.
            Intrinsics.checkNotNullExpressionValue(serviceSwitch, "serviceEnabledSwitch");
            ScanOptionsStore serviceSettingsRepository = this.serviceSettingsRepository;
            if (serviceSettingsRepository != null) {
                // The state is mapped by ordinal: 0 checks the switch and 1 unchecks it, and any
                // other ordinal throws NoWhenBranchMatchedException. For example, a stored ordinal
                // of 1 gives z = false, so the switch shows as off.
                int ordinal = serviceSettingsRepository.getServiceState().ordinal();
                boolean z = true;
                if (ordinal == 0) {
                    z = true;
                } else if (ordinal == 1) {
                    z = false;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The checked state is set before the change listener is attached. This first sync
                // therefore does not run the listener and does not send any Intent to the service.
                serviceSwitch.setChecked(z);
                // This is the same id as serviceSwitch, so findCachedView returns the same cached
                // switch, and the text is set on the switch itself.
                SwitchMaterial labelSwitch = (SwitchMaterial) findCachedView(R.id.serviceEnabledSwitch);
                Intrinsics.checkNotNullExpressionValue(labelSwitch, "serviceEnabledSwitch");
                ScanOptionsStore serviceSettingsRepository2 = this.serviceSettingsRepository;
                if (serviceSettingsRepository2 != null) {
                    int i;
                    // The store is read a second time and mapped the same way: ordinal 0 gives the
                    // enabled string and 1 gives the disabled string.
                    int ordinal2 = serviceSettingsRepository2.getServiceState().ordinal();
                    if (ordinal2 == 0) {
                        i = R.string.enabled;
                    } else if (ordinal2 == 1) {
                        i = R.string.disabled;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    labelSwitch.setText(getString(i));
                    ((SwitchMaterial) findCachedView(R.id.serviceEnabledSwitch))
                            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(CompoundButton button, boolean enabled) {
                            ScanOptionsStore repository = ServiceSettingsFragment.this.serviceSettingsRepository;
                            if (repository == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("serviceSettingsRepository");
                                throw null;
                            }
                            // The store is written before the Intent is built. If starting the
                            // service throws, the store already holds the new value.
                            repository.setServiceEnabled(enabled);
                            BaseFragment fragment = ServiceSettingsFragment.this;
                            // The service stops itself when it receives STOP_COMMAND = true.
                            Intent intent = new Intent(fragment.requireContext(), MainService.class);
                            // The extra is the inverse of the switch. Turning it on sends false
                            // and turning it off sends true. In both cases the service is started
                            // rather than stopped.
                            intent.putExtra("STOP_COMMAND", !enabled);
                            int sdkInt = Build.VERSION.SDK_INT;
                            Context context = fragment.requireContext();
                            // From API 26 the service is started with startForegroundService, and
                            // on older releases with startService.
                            if (sdkInt >= Build.VERSION_CODES.O) {
                                context.startForegroundService(intent);
                            } else {
                                context.startService(intent);
                            }
                            FirebaseAnalytics eventAnalytics;
                            String event;
                            // The text and the event follow the new value. For example, switching
                            // off sets the disabled string and logs push_foreground_disable.
                            if (enabled) {
                                button.setText(R.string.enabled);
                                eventAnalytics = ServiceSettingsFragment.this.analytics;
                                if (eventAnalytics == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                                    throw null;
                                }
                                event = "push_foreground_enable";
                            } else {
                                button.setText(R.string.disabled);
                                eventAnalytics = ServiceSettingsFragment.this.analytics;
                                if (eventAnalytics == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                                    throw null;
                                }
                                event = "push_foreground_disable";
                            }
                            // The event is logged with no parameters, after the Intent has been
                            // sent.
                            eventAnalytics.logEvent(event, null);
                        }
                    });
                    ((Button) findCachedView(R.id.buttonGoBack)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View clicked) {
                            // postScreenEvent runs first, so it has already happened if router turns
                            // out to be null. The router then gets MainTabFragment with
                            // HomeFragment as its first screen.
                            ServiceSettingsFragment.this.postScreenEvent(
                                    FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false)));
                            Router navigationRouter = ServiceSettingsFragment.this.router;
                            if (navigationRouter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("router");
                                throw null;
                            }
                            // This HomeFragment screen is a separate instance from the one passed
                            // to postScreenEvent, built with the same arguments.
                            FragmentScreen firstShowScreen = FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false));
                            // newRootScreen clears the existing stack and opens MainTabFragment as
                            // the only screen.
                            navigationRouter.newRootScreen(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true,
                                    new FirstScreenMapper(firstShowScreen)));
                        }
                    });
                    // The normal exit. The throws below run only when a field read above was null.
                    return;
                }
                // Reached when the second read of the store finds null.
                Intrinsics.throwUninitializedPropertyAccessException("serviceSettingsRepository");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("serviceSettingsRepository");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }

}
