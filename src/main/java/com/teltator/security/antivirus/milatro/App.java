/*
 * Application entry point. onCreate builds AppComponent from the modules and this instance,
 * injects the public fields, then uses those fields, so injection must come first. The class also
 * serves as the AndroidInjector host and supplies WorkManager's configuration with the injected
 * worker factory.
 */
package com.teltator.security.antivirus.milatro;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.di.AppComponent;
import app.di.factory.AdsModule;
import app.di.factory.CiceroneModule;
import app.di.factory.DatabaseModule;
import app.di.factory.FirebaseModule;
import app.di.factory.NavigationModule;
import app.di.factory.PackageModule;
import app.di.factory.PermissionsModule;
import app.di.factory.PlayModule;
import app.di.factory.PrefsModule;
import app.di.factory.ServicesModule;
import app.di.factory.UpdateModule;
import app.di.factory.UtilModule;
import app.memory.interactor.BatteryModeState;
import app.memory.interactor.CategoryListLoader;
import app.memory.interactor.CpuModeHolder;
import app.memory.interactor.MemoryCleanInteractor;
import app.notify.NotificationOpenedHandler;
import app.notify.NotificationPoster;
import app.notify.RemoteConfigListener;
import app.notify2.AppWorkerFactory;
import app.prefs.TimePrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the object graph and injects itself, then starts what the app runs from its start: the
 * remote config fetch, the first-open worker, the push handlers and the first interstitial load.
 */
public class App extends Application implements HasAndroidInjector, Configuration.Provider {
    /**
     * Public, non-final fields so that the component can assign them; this class never sets any of
     * them itself.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public CategoryListLoader categoryListLoader;
    public MemoryCleanInteractor memoryCleanInteractor;
    public CpuModeHolder cpuModeHolder;
    public BatteryModeState batteryModeState;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public FirebaseRemoteConfig firebaseRemoteConfig;
    public AppWorkerFactory workerFactory;
    public TimePrefs timePrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // inject must run before every statement below, since timePrefs, firebaseRemoteConfig and
        // interstitialAd stay null until it fills them.
        new AppComponent(new PlayModule(), new AdsModule(), new FirebaseModule(), new ServicesModule(),
                new UpdateModule(), new CiceroneModule(), new PermissionsModule(), new PackageModule(),
                new UtilModule(), new NavigationModule(), new PrefsModule(), new DatabaseModule(), this, null)
                .inject(this);
        // The daily push counts its start delay from the first start.
        if (timePrefs.getLongPref("FIRST_RUN_TIME") == null) {
            timePrefs.put("FIRST_RUN_TIME", System.currentTimeMillis());
        }
        // RemoteConfigListener copies the activated values into RemoteSettings.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener<>(this));
        // The worker saves the first-open record once; later runs end at its saved flag.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(FirebaseWorker.class));
        // Both handlers are built with this Application, so they hold the application context
        // rather than any Activity.
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new NotificationPoster(this))
                .setNotificationOpenedHandler(new NotificationOpenedHandler(this))
                .init();
        // The ad only reloads itself after it closes, so the first load starts here.
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Dagger's dispatching injector, returned to any component that asks this application for
        // its injector.
        return androidInjector;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on each call. It relies on workerFactory having been
        // injected, which happens at the top of onCreate.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
