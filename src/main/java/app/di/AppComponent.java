/*
 * Builds one object graph for the application and hands its parts out by assigning fields. The
 * constructor wraps each module factory in a memoizing DoubleCheck provider, in an order where
 * every factory gets only providers already assigned, so each wrapped service is created at most
 * once per component. inject(Object) fills the App with a class-keyed dispatcher over thirty
 * injector factories, a worker factory and several shared services. When the dispatcher is handed
 * an activity, fragment, dialog, receiver or service, the matching inner factory's create casts it
 * and returns an inner injector. That injector's inject copies values from the component's
 * providers into the target's fields. Two separate Cicerone chains supply routers and navigator
 * holders, and most screens draw from the first.
 */
package app.di;

import android.app.Application;
import android.content.pm.PackageManager;

import app.di.factory.AdRequestFactory;
import app.di.factory.AdsModule;
import app.di.factory.AppContextRepoFactory;
import app.di.factory.AppDaoFactory;
import app.di.factory.AppDatabaseFactory;
import app.di.factory.AppInstallReceiverFactory;
import app.di.factory.AppListFactory;
import app.di.factory.AppStorageFactory;
import app.di.factory.BatteryModeProviderFactory;
import app.di.factory.BatteryReceiverFactory;
import app.di.factory.BatteryUseCaseFactory;
import app.di.factory.CacheStatsFactory;
import app.di.factory.CiceroneFactory;
import app.di.factory.CiceroneModule;
import app.di.factory.ContextFactory;
import app.di.factory.ContextStoreFactory;
import app.di.factory.CpuDataFactory;
import app.di.factory.CpuInfoFactory;
import app.di.factory.CpuScannerFactory;
import app.di.factory.CpuStatsFactory;
import app.di.factory.CpuUseCaseFactory;
import app.di.factory.CustomRouterFactory;
import app.di.factory.DatabaseModule;
import app.di.factory.FirebaseAnalyticsFactory;
import app.di.factory.FirebaseModule;
import app.di.factory.FirestoreFactory;
import app.di.factory.InstallReferrerFactory;
import app.di.factory.InstalledAppDaoFactory;
import app.di.factory.InstalledAppDatabaseFactory;
import app.di.factory.InterstitialAdFactory;
import app.di.factory.MemoryInfoFactory;
import app.di.factory.MemoryMonitorFactory;
import app.di.factory.MemoryStoreFactory;
import app.di.factory.MemoryUseCaseFactory;
import app.di.factory.NavigationModule;
import app.di.factory.NavigatorFactory;
import app.di.factory.NetworkInfoFactory;
import app.di.factory.PackageInfoFactory;
import app.di.factory.PackageManagerFactory;
import app.di.factory.PackageModule;
import app.di.factory.PermissionsMapperFactory;
import app.di.factory.PermissionsModule;
import app.di.factory.PlayModule;
import app.di.factory.PrefsModule;
import app.di.factory.ProcessInfoFactory;
import app.di.factory.PushInfoFactory;
import app.di.factory.RemoteConfigFactory;
import app.di.factory.ReviewManagerFactory;
import app.di.factory.RouterFactory;
import app.di.factory.NavigatorHolderFactory;
import app.di.factory.RouterHolderFactory;
import app.di.factory.ScanFactory;
import app.di.factory.ScanSettingsFactory;
import app.di.factory.ServiceSettingsFactory;
import app.di.factory.ServicesModule;
import app.di.factory.StorageInfoFactory;
import app.di.factory.TaskFactory;
import app.di.factory.ThreatUseCaseFactory;
import app.di.factory.TimeStatsFactory;
import app.di.factory.TimeStoreFactory;
import app.di.factory.TimeUseCaseFactory;
import app.di.factory.UpdateManagerFactory;
import app.di.factory.UpdateModule;
import app.di.factory.UtilModule;
import app.di.factory.WifiDaoFactory;
import app.di.factory.WifiDatabaseFactory;
import app.di.factory.WifiReceiverFactory;
import app.di.factory.WifiTimeFactory;

import app.apps.AppDao;
import app.installed.InstalledAppDao;
import app.wifi.store.WifiEntityRepository;
import app.firebase.user.FirebaseWorkerFactory;
import app.util.EmptyMarker;
import app.memory.interactor.CategoryListLoader;
import app.memory.interactor.BatteryModeState;
import app.memory.interactor.CpuModeHolder;
import app.memory.interactor.MemoryCleanInteractor;
import app.prefs.TimePrefs;
import app.prefs.ScanTimePrefs;
import app.prefs.CpuPrefs;
import app.prefs.BatteryPrefs;
import app.prefs.UserPrefs;
import app.prefs.AppPrefs;
import app.prefs.PromoPrefs;
import app.prefs.ReviewPrefs;
import app.prefs.ServicePrefs;
import app.prefs.SettingsPrefs;
import app.prefs.ThreatPrefs;
import app.milatro.contracts.AppListSource;
import app.milatro.contracts.MemoryAppInfoSource;
import app.milatro.contracts.BatteryModeProvider;
import app.milatro.contracts.BatteryModeSetter;
import app.milatro.contracts.ScanSummarySource;
import app.milatro.contracts.PackageUninstaller;
import app.milatro.contracts.PreferenceStore;
import app.milatro.contracts.CleanupResultsSource;
import app.milatro.contracts.ScanOptionsStore;
import app.milatro.contracts.AppInfoRemover;
import app.milatro.contracts.ProcessManager;
import app.milatro.contracts.ScanLauncher;
import app.milatro.contracts.Cancellable;
import app.milatro.contracts.BatteryStatusSource;
import app.milatro.contracts.Resettable;
import app.notification.receiver.EverydayPushReceiver;
import app.notify2.AppWorkerFactory;
import app.notify2.ViewModelFactory;
import app.firstflow.HomeFragment;
import app.firstflow.HomeViewModel;
import app.firstflow.FirstFlowViewModelFactory;
import app.start.StartFragment;
import c.a.a.a.a.start.StartScanFragment;
import c.a.a.a.a.main.MainTabFragment;
import app.manager.AppManagerFragment;
import app.manager.AppManagerViewModel;
import app.manager.AppManagerViewModelFactory;
import app.boost.ui.BoostCompleteFragment;
import app.battery.ui.BatteryScanFragment;
import app.battery.ui.BatteryScanViewModel;
import app.battery.ui.BatteryScanViewModelFactory;
import app.threats.result.ThreatScanResultFragment;
import app.threats.result.ThreatsResultViewModel;
import app.threats.result.ThreatsResultViewModelFactory;
import app.boost.cpu.CpuBoostFragment;
import app.boost.cpu.CpuViewModel;
import app.boost.cpu.CpuViewModelFactory;
import app.ui.memory.MemoryCleanedFragment;
import app.ui.cpu.CpuScanFragment;
import app.ui.cpu.CpuScanViewModel;
import app.ui.cpu.CpuScanViewModelFactory;
import app.battery.ui2.BatteryFragment;
import app.battery.ui2.BatteryViewModel;
import app.battery.ui2.BatteryViewModelProvider;
import app.memory.ui.MemoryScanFragment;
import app.memory.ui.MemoryScanViewModel;
import app.memory.ui.MemoryScanViewModelFactory;
import app.feature.memory.MemoryFragment;
import app.feature.memory.MemoryViewModel;
import app.feature.memory.MemoryViewModelFactory;
import app.screen.settings.ServiceSettingsFragment;
import app.cyvelin.CyveLinFragment;
import app.cyvelin.CyveLinViewModel;
import app.cyvelin.CyveLinViewModelFactory;
import app.threats.ui.ThreatsFragment;
import app.threats.ui.ThreatsViewModel;
import app.threats.ui.ThreatsViewModelFactory;
import app.memory.scan.ThreatsScanFragment;
import app.memory.scan.AppScanViewModel;
import app.memory.scan.AppScanViewModelFactory;
import app.scan.total.TotalScanFragment;
import app.scan.total.TotalScanViewModel;
import app.scan.total.TotalScanViewModelFactory;
import app.ads.util.RequestReviewDialog;
import app.ads.util.MakeReviewDialog;

import com.android.installreferrer.api.InstallReferrerClient;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teltator.security.antivirus.milatro.App;
import com.teltator.security.antivirus.milatro.data.local.AppDatabase;
import com.teltator.security.antivirus.milatro.data.local.InstalledAppDatabase;
import com.teltator.security.antivirus.milatro.data.local.WifiDatabase;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;
import com.teltator.security.antivirus.milatro.presentation.receivers.AppInstallReceiver;
import com.teltator.security.antivirus.milatro.presentation.receivers.BatteryReceiver;
import com.teltator.security.antivirus.milatro.presentation.receivers.BootCompleteReceiver;
import com.teltator.security.antivirus.milatro.presentation.receivers.WifiReceiver;
import com.teltator.security.antivirus.milatro.presentation.screens.main.MainActivity;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;
import com.teltator.security.antivirus.milatro.presentation.services.MainService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects the application and every activity, fragment, receiver and service bound in {@link #inject(Object)}.
 */
public final class AppComponent implements AndroidInjector {

  /**
   * Field initializers like this one run in declaration order before the constructor body. Each of
   * these thirty injector-factory providers is therefore created holding a component whose service
   * providers are all still null. inject(Object) later registers each one under its target class,
   * and that key, not the field name, decides which object it serves.
   */
  public Provider<Object> mainActivityInjectorProvider = new MainActivityInjectorFactoryProvider(this);
  public Provider<Object> splashActivityInjectorProvider = new SplashActivityInjectorFactoryProvider(this);
  public Provider<Object> appInstallReceiverInjectorProvider = new AppInstallReceiverInjectorFactoryProvider(this);
  public Provider<Object> bootCompleteReceiverInjectorProvider = new BootCompleteReceiverInjectorFactoryProvider(this);
  public Provider<Object> batteryReceiverInjectorProvider = new BatteryReceiverInjectorFactoryProvider(this);
  public Provider<Object> wifiReceiverInjectorProvider = new WifiReceiverInjectorFactoryProvider(this);
  public Provider<Object> everydayPushReceiverInjectorProvider = new EverydayPushReceiverInjectorFactoryProvider(this);
  public Provider<Object> mainServiceInjectorProvider = new MainServiceInjectorFactoryProvider(this);
  public Provider<Object> boostCompleteFragmentInjectorProvider = new BoostCompleteFragmentInjectorFactoryProvider(this);
  public Provider<Object> startFragmentInjectorProvider = new StartFragmentInjectorFactoryProvider(this);
  public Provider<Object> totalScanFragmentInjectorProvider = new TotalScanFragmentInjectorFactoryProvider(this);
  public Provider<Object> threatsScanFragmentInjectorProvider = new ThreatsScanFragmentInjectorFactoryProvider(this);
  public Provider<Object> memoryScanFragmentInjectorProvider = new MemoryScanFragmentInjectorFactoryProvider(this);
  public Provider<Object> appManagerFragmentInjectorProvider = new AppManagerFragmentInjectorFactoryProvider(this);
  public Provider<Object> cyveLinFragmentInjectorProvider = new CyveLinFragmentInjectorFactoryProvider(this);
  public Provider<Object> threatScanResultFragmentInjectorProvider = new ThreatScanResultFragmentInjectorFactoryProvider(this);
  public Provider<Object> memoryCleanedFragmentInjectorProvider = new MemoryCleanedFragmentInjectorFactoryProvider(this);
  public Provider<Object> cpuScanFragmentInjectorProvider = new CpuScanFragmentInjectorFactoryProvider(this);
  /**
   * Registered under app.battery.ui3.BatteryFragment. It therefore serves a different class from
   * batteryFragmentInjectorProvider, whose key is the imported app.battery.ui2.BatteryFragment.
   */
  public Provider<Object> alertFragmentInjectorProvider = new AlertFragmentInjectorFactoryProvider(this);
  public Provider<Object> batteryScanFragmentInjectorProvider = new BatteryScanFragmentInjectorFactoryProvider(this);
  public Provider<Object> startScanFragmentInjectorProvider = new StartScanFragmentInjectorFactoryProvider(this);
  public Provider<Object> requestReviewDialogInjectorProvider = new RequestReviewDialogInjectorFactoryProvider(this);
  public Provider<Object> makeReviewDialogInjectorProvider = new MakeReviewDialogInjectorFactoryProvider(this);
  public Provider<Object> mainTabFragmentInjectorProvider = new MainTabFragmentInjectorFactoryProvider(this);
  public Provider<Object> homeFragmentInjectorProvider = new HomeFragmentInjectorFactoryProvider(this);
  public Provider<Object> threatsFragmentInjectorProvider = new ThreatsFragmentInjectorFactoryProvider(this);
  public Provider<Object> memoryFragmentInjectorProvider = new MemoryFragmentInjectorFactoryProvider(this);
  public Provider<Object> cpuBoostFragmentInjectorProvider = new CpuBoostFragmentInjectorFactoryProvider(this);
  public Provider<Object> batteryFragmentInjectorProvider = new BatteryFragmentInjectorFactoryProvider(this);
  public Provider<Object> serviceSettingsFragmentInjectorProvider = new ServiceSettingsFragmentInjectorFactoryProvider(this);
  /**
   * Root of the graph. Factories that need the Application take this provider, and every get() on
   * it returns the object passed to the constructor.
   */
  public Provider<Application> applicationProvider;
  /**
   * The three databases are kept apart. AppDatabase, InstalledAppDatabase and WifiDatabase each
   * have their own provider, and the DAO or repository provider built on each one reads only that
   * database provider.
   */
  public Provider<AppDatabase> appDatabaseProvider;
  public Provider<AppDao> appDaoProvider;
  public Provider<InstalledAppDatabase> installedAppDatabaseProvider;
  public Provider<InstalledAppDao> installedAppDaoProvider;
  public Provider<PackageManager> packageManagerProvider;
  /**
   * Read only by AppListFactory.
   */
  public Provider<EmptyMarker> emptyMarkerProvider;
  public Provider<AppListSource> appListSourceProvider;
  public Provider<CategoryListLoader> categoryListLoaderProvider;
  public Provider<TimePrefs> timePrefsProvider;
  public Provider<ScanTimePrefs> scanTimePrefsProvider;
  public Provider<MemoryAppInfoSource> memoryAppInfoSourceProvider;
  public Provider<MemoryCleanInteractor> memoryCleanInteractorProvider;
  public Provider<CpuPrefs> cpuPrefsProvider;
  /**
   * Read only in inject(Object), which copies its value into App; no inner injector reads it.
   */
  public Provider<CpuModeHolder> cpuModeHolderProvider;
  /**
   * Holds the value of UpdateManagerFactory. TimeUseCaseFactory, which builds BatteryPrefs, is its
   * one consumer.
   */
  public Provider<Gson> gsonProvider;
  public Provider<BatteryPrefs> batteryPrefsProvider;
  public Provider<BatteryModeProvider> batteryModeProviderProvider;
  public Provider<BatteryModeState> batteryModeStateProvider;
  public Provider<AdRequest> adRequestProvider;
  public Provider<InterstitialAd> interstitialAdProvider;
  public Provider<FirebaseRemoteConfig> remoteConfigProvider;
  public Provider<FirebaseFirestore> firestoreProvider;
  public Provider<InstallReferrerClient> installReferrerClientProvider;
  public Provider<UserPrefs> userPrefsProvider;
  /**
   * Typed as the worker factory rather than the worker. inject(Object) puts this provider object
   * itself into the worker table, so nothing is fetched from it there.
   */
  public Provider<FirebaseWorker.WorkerFactory> firebaseWorkerProvider;
  /**
   * ciceroneProvider and tabCiceroneProvider share one declared type. So do routerProvider and
   * tabRouterProvider, and so do the two NavigatorHolder providers. The compiler cannot flag one
   * chain's provider used where the other's was meant, so the field name is the only guard.
   */
  public Provider<Cicerone<Router>> ciceroneProvider;
  public Provider<Router> routerProvider;
  public Provider<NavigatorHolder> navigatorHolderProvider;
  public Provider<SettingsPrefs> settingsPrefsProvider;
  public Provider<ServicePrefs> servicePrefsProvider;
  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  public Provider<PromoPrefs> promoPrefsProvider;
  public Provider<ScanSummarySource> scanSummarySourceProvider;
  public Provider<WifiDatabase> wifiDatabaseProvider;
  public Provider<WifiEntityRepository> wifiEntityRepositoryProvider;
  public Provider<PackageUninstaller> packageUninstallerProvider;
  public Provider<AppPrefs> appPrefsProvider;
  public Provider<PreferenceStore> preferenceStoreProvider;
  public Provider<ThreatPrefs> threatPrefsProvider;
  public Provider<CleanupResultsSource> cleanupResultsSourceProvider;
  /**
   * These four receiver providers are read only by MainServiceInjector, which stores their values
   * in MainService.
   */
  public Provider<BatteryReceiver> batteryReceiverProvider;
  public Provider<AppInstallReceiver> appInstallReceiverProvider;
  public Provider<WifiReceiver> wifiReceiverProvider;
  public Provider<EverydayPushReceiver> everydayPushReceiverProvider;
  public Provider<ReviewPrefs> reviewPrefsProvider;
  public Provider<ScanOptionsStore> scanOptionsStoreProvider;
  public Provider<AppInfoRemover> appInfoRemoverProvider;
  public Provider<ProcessManager> processManagerProvider;
  public Provider<ScanLauncher> scanLauncherProvider;
  public Provider<Cancellable> cancellableProvider;
  public Provider<BatteryStatusSource> batteryStatusSourceProvider;
  public Provider<Resettable> resettableProvider;
  public Provider<BatteryModeSetter> batteryModeSetterProvider;
  public Provider<Cicerone<Router>> tabCiceroneProvider;
  public Provider<Router> tabRouterProvider;
  public Provider<ReviewManager> reviewManagerProvider;
  public Provider<NavigatorHolder> tabNavigatorHolderProvider;

  /**
   * Takes twelve module instances and the Application and assigns every provider field, in an
   * order where each factory is given only provider fields assigned above it. A field read before
   * its assignment is still null and Java raises no error. Moving a block above one of its inputs
   * therefore passes null into that factory. The body calls get() on no provider, and it does not
   * read the last parameter, so null is accepted for it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public AppComponent(
      PlayModule playModule,
      AdsModule adsModule,
      FirebaseModule firebaseModule,
      ServicesModule servicesModule,
      UpdateModule updateModule,
      CiceroneModule ciceroneModule,
      PermissionsModule permissionsModule,
      PackageModule packageModule,
      UtilModule utilModule,
      NavigationModule navigationModule,
      PrefsModule prefsModule,
      DatabaseModule databaseModule,
      Application application,
      MainActivityInjectorFactoryProvider marker) {
    // applicationProvider is the only provider in this body built from InstanceFactory rather than
    // from a factory. It is not wrapped in DoubleCheck. Most factories below take it directly. A
    // null application fails here with a NullPointerException carrying "instance cannot be null",
    // before any provider is created.
    applicationProvider = InstanceFactory.create(application);
    // Example of the ordering rule: AppDatabaseFactory reads applicationProvider, assigned just
    // above. Swapping the two statements would hand this factory a null provider.
    Provider appDatabase = new AppDatabaseFactory(databaseModule, applicationProvider);
    // DoubleCheck.provider leaves a provider that is already a DoubleCheck as it is.
    appDatabaseProvider = DoubleCheck.provider(appDatabase);

    // every provider below is wrapped in DoubleCheck unless it already is one
    Provider appDao = new AppDaoFactory(databaseModule, appDatabaseProvider);
    // AppDaoFactory is given appDatabaseProvider, the DoubleCheck wrapper, not the raw factory.
    // Any database it fetches is therefore the single memoized AppDatabase.
    appDaoProvider = DoubleCheck.provider(appDao);

    // Built from the application alone, independent of appDatabaseProvider. AppListFactory later
    // takes DAOs from both databases.
    Provider installedAppDatabase = new InstalledAppDatabaseFactory(databaseModule, applicationProvider);
    installedAppDatabaseProvider = DoubleCheck.provider(installedAppDatabase);

    // Besides AppListFactory, this DAO goes straight to AppInstallReceiver as installedAppStorage.
    Provider installedAppDao = new InstalledAppDaoFactory(databaseModule, installedAppDatabaseProvider);
    installedAppDaoProvider = DoubleCheck.provider(installedAppDao);

    // The PackageManager provider is read by AppListFactory, PackageInfoFactory and every
    // AppScanViewModelFactory the injectors create.
    Provider packageManager = new PackageManagerFactory(packageModule, applicationProvider);
    packageManagerProvider = DoubleCheck.provider(packageManager);

    // PermissionsMapperFactory takes only its module. Its value is stored as the EmptyMarker and
    // read by AppListFactory alone.
    Provider deviceInfo = new PermissionsMapperFactory(permissionsModule);
    emptyMarkerProvider = DoubleCheck.provider(deviceInfo);

    // AppListFactory needs five providers assigned above: both DAOs, the application, the
    // PackageManager and emptyMarkerProvider. Its AppListSource feeds ThreatUseCaseFactory,
    // MemoryUseCaseFactory and four of the per-fragment view model factories.
    Provider appList = new AppListFactory(
        prefsModule,
        appDaoProvider,
        installedAppDaoProvider,
        applicationProvider,
        packageManagerProvider,
        emptyMarkerProvider);
    // Consumers receive this wrapper, so every get() across the threat, memory and view model
    // factories yields the same AppListSource instance.
    appListSourceProvider = DoubleCheck.provider(appList);

    // The CategoryListLoader is built on the AppListSource, so it must come after it.
    Provider categoryListLoader = new ThreatUseCaseFactory(servicesModule, appListSourceProvider);
    // Its value reaches App.categoryListLoader and the threatsService field of ThreatsFragment,
    // HomeFragment, ThreatScanResultFragment and ThreatsScanFragment, one instance for all five.
    categoryListLoaderProvider = DoubleCheck.provider(categoryListLoader);

    // TimePrefs is stored in timePrefsProvider. It is the most shared provider here, taken by
    // CpuStatsFactory, TimeStatsFactory, TimeUseCaseFactory, WifiTimeFactory, PushInfoFactory,
    // CacheStatsFactory and TimeStoreFactory. It must stay ahead of all of them.
    Provider timePrefs = new AppContextRepoFactory(utilModule, applicationProvider);
    timePrefsProvider = DoubleCheck.provider(timePrefs);

    // ScanTimePrefs lands in scanTimePrefsProvider. It later feeds MemoryStoreFactory,
    // ScanSettingsFactory and MemoryMonitorFactory.
    Provider scanTimePrefs = new CpuStatsFactory(utilModule, timePrefsProvider, applicationProvider);
    scanTimePrefsProvider = DoubleCheck.provider(scanTimePrefs);

    // MemoryAppInfoSource is built on ScanTimePrefs alone. It is read by MemoryUseCaseFactory just
    // below and by every MemoryViewModelFactory.
    Provider memoryAppInfo = new MemoryStoreFactory(prefsModule, scanTimePrefsProvider);
    memoryAppInfoSourceProvider = DoubleCheck.provider(memoryAppInfo);

    // Both inputs, the memory info source and the app list, are assigned above. App,
    // MainActivity.memoryService and the memoryService fields of MemoryFragment, HomeFragment,
    // MemoryCleanedFragment and MemoryScanFragment all receive the interactor built here.
    Provider memoryClean =
        new MemoryUseCaseFactory(servicesModule, memoryAppInfoSourceProvider, appListSourceProvider);
    memoryCleanInteractorProvider = DoubleCheck.provider(memoryClean);

    // CpuPrefs comes from TimeStatsFactory on TimePrefs and the application. Four later providers
    // are built on it: the CPU mode holder, the cleanup results source, the battery status source
    // and the resettable.
    Provider cpuPrefs = new TimeStatsFactory(utilModule, timePrefsProvider, applicationProvider);
    cpuPrefsProvider = DoubleCheck.provider(cpuPrefs);

    // The CpuModeHolder depends only on CpuPrefs and reaches only App.cpuModeHolder.
    Provider cpuMode = new CpuUseCaseFactory(servicesModule, cpuPrefsProvider);
    cpuModeHolderProvider = DoubleCheck.provider(cpuMode);

    // UpdateManagerFactory needs nothing but updateModule. This block may therefore sit anywhere
    // above the TimeUseCaseFactory block that reads gsonProvider.
    Provider update = new UpdateManagerFactory(updateModule);
    gsonProvider = DoubleCheck.provider(update);

    // BatteryPrefs needs the UpdateManagerFactory provider, TimePrefs and the application.
    Provider batteryPrefs =
        new TimeUseCaseFactory(utilModule, gsonProvider, timePrefsProvider, applicationProvider);
    batteryPrefsProvider = DoubleCheck.provider(batteryPrefs);

    // The BatteryModeProvider is used by BatteryUseCaseFactory here and by every
    // BatteryViewModelProvider the injectors build.
    Provider batteryMode = new BatteryModeProviderFactory(prefsModule, batteryPrefsProvider);
    batteryModeProviderProvider = DoubleCheck.provider(batteryMode);

    // BatteryModeState reads the BatteryModeProvider, not BatteryPrefs directly. Its single
    // instance goes to App, MainActivity.batteryService, the ui2 BatteryFragment and every
    // BatteryScanViewModelFactory.
    Provider batteryModeState = new BatteryUseCaseFactory(servicesModule, batteryModeProviderProvider);
    batteryModeStateProvider = DoubleCheck.provider(batteryModeState);

    // The AdRequestFactory value is kept in adRequestProvider. InterstitialAdFactory takes it, so
    // this block must stay first.
    Provider adRequest = new AdRequestFactory(adsModule);
    // App and every injector that sets an adRequest field receive the AdRequest from here.
    // TotalScanFragment is the one exception in naming: it stores this same request under
    // interstitialAdRequest.
    adRequestProvider = DoubleCheck.provider(adRequest);

    // InterstitialAdFactory gets the memoized adRequestProvider, not AdRequestFactory itself. Any
    // request it fetches is therefore the same object the screens hold.
    Provider interstitialAd = new InterstitialAdFactory(adsModule, adRequestProvider, applicationProvider);
    interstitialAdProvider = DoubleCheck.provider(interstitialAd);

    // The RemoteConfigFactory value is kept in remoteConfigProvider, and App.firebaseRemoteConfig
    // is read from this field.
    Provider remoteConfig = new RemoteConfigFactory(firebaseModule);
    remoteConfigProvider = DoubleCheck.provider(remoteConfig);

    // Firestore takes only firebaseModule. FirebaseWorkerFactory and each HomeViewModel factory in
    // the injectors read it.
    Provider firestore = new FirestoreFactory(firebaseModule);
    firestoreProvider = DoubleCheck.provider(firestore);

    // FirebaseWorkerFactory and every HomeViewModel factory read the install referrer client.
    Provider installReferrer = new InstallReferrerFactory(playModule, applicationProvider);
    installReferrerClientProvider = DoubleCheck.provider(installReferrer);

    // UserPrefs comes from ContextFactory and is stored in userPrefsProvider.
    Provider userPrefs = new ContextFactory(utilModule, applicationProvider);
    // UserPrefs goes to FirebaseWorkerFactory, each HomeViewModel factory and
    // EverydayPushReceiver.userPrefs, all sharing this one instance.
    userPrefsProvider = DoubleCheck.provider(userPrefs);

    // Unlike the providers around it, this one is assigned without the DoubleCheck wrapper. It
    // needs the Firestore, install referrer and UserPrefs providers assigned just above.
    firebaseWorkerProvider =
        new FirebaseWorkerFactory(firestoreProvider, installReferrerClientProvider, userPrefsProvider);

    // First of two independent navigation chains. routerProvider and navigatorHolderProvider are
    // both built from this provider. MainActivity takes its router and navigatorHolder from this
    // pair, and most fragments take their router from it as well.
    Provider cicerone = new CiceroneFactory(ciceroneModule);
    // The Cicerone of the first chain needs only ciceroneModule. CustomRouterFactory and
    // NavigatorHolderFactory both receive this memoized provider, so any Cicerone they fetch is
    // the same one.
    ciceroneProvider = DoubleCheck.provider(cicerone);

    // routerProvider supplies MainActivity and every injector that sets a router, except
    // MainTabFragmentInjector, which uses the second chain. HomeFragmentInjector sets no router at
    // all.
    Provider router = new CustomRouterFactory(ciceroneModule, ciceroneProvider);
    routerProvider = DoubleCheck.provider(router);

    // MainActivity receives navigatorHolderProvider's value as navigatorHolder.
    Provider navigatorHolder = new NavigatorHolderFactory(ciceroneModule, ciceroneProvider);
    navigatorHolderProvider = DoubleCheck.provider(navigatorHolder);

    // SettingsPrefs comes from NetworkInfoFactory; the factory name does not match the type.
    Provider settingsPrefs = new NetworkInfoFactory(utilModule, applicationProvider);
    // The SettingsPrefs instance goes to SplashActivity.startPrefs and to
    // MainActivity.settingsPrefs, so both activities hold the same object.
    settingsPrefsProvider = DoubleCheck.provider(settingsPrefs);

    // ServicePrefs is stored in servicePrefsProvider. ServiceSettingsFactory depends on it, so this
    // block must come before that one.
    Provider servicePrefs = new StorageInfoFactory(utilModule, applicationProvider);
    servicePrefsProvider = DoubleCheck.provider(servicePrefs);

    // Analytics is built from the application and is not given to App. Each screen, dialog,
    // receiver or service that needs it fetches it in its own inject method, and all of them get
    // one instance.
    Provider analytics = new FirebaseAnalyticsFactory(firebaseModule, applicationProvider);
    firebaseAnalyticsProvider = DoubleCheck.provider(analytics);

    // PromoPrefs comes from ProcessInfoFactory. It is injected as removeAppPrefs into both
    // AppManagerFragment and AppInstallReceiver, one shared instance.
    Provider promoPrefs = new ProcessInfoFactory(utilModule, applicationProvider);
    promoPrefsProvider = DoubleCheck.provider(promoPrefs);

    // ScanSummarySource is stored in scanSummarySourceProvider and is read by the WiFi, battery and
    // install receivers and by the daily push receiver.
    Provider scanSummary = new ContextStoreFactory(prefsModule, applicationProvider);
    scanSummarySourceProvider = DoubleCheck.provider(scanSummary);

    // WifiDatabase is the third separate database.
    Provider wifiDatabase = new WifiDatabaseFactory(databaseModule, applicationProvider);
    wifiDatabaseProvider = DoubleCheck.provider(wifiDatabase);

    // WifiDaoFactory turns the WiFi database into the WifiEntityRepository. Its only consumer is
    // WifiTimeFactory just below.
    Provider wifiEntities = new WifiDaoFactory(databaseModule, wifiDatabaseProvider);
    wifiEntityRepositoryProvider = DoubleCheck.provider(wifiEntities);

    // Built from TimePrefs and the WiFi entities. The resulting PackageUninstaller is injected
    // only into WifiReceiver, as wifiDataRepository.
    Provider packageUninstaller = new WifiTimeFactory(prefsModule, timePrefsProvider, wifiEntityRepositoryProvider);
    packageUninstallerProvider = DoubleCheck.provider(packageUninstaller);

    // AppPrefs comes from ScanFactory on the application and is used only to build the
    // PreferenceStore below.
    Provider appPrefs = new ScanFactory(utilModule, applicationProvider);
    appPrefsProvider = DoubleCheck.provider(appPrefs);

    // PreferenceStore combines TimePrefs with AppPrefs.
    // EverydayPushReceiver.everydayPushRepository is its one consumer.
    Provider preferenceStore = new PushInfoFactory(prefsModule, timePrefsProvider, appPrefsProvider);
    preferenceStoreProvider = DoubleCheck.provider(preferenceStore);

    // ThreatPrefs comes from CacheStatsFactory on TimePrefs and the application and feeds only the
    // cleanup results source below.
    Provider threatPrefs = new CacheStatsFactory(utilModule, timePrefsProvider, applicationProvider);
    threatPrefsProvider = DoubleCheck.provider(threatPrefs);

    // ScanSettingsFactory takes four prefs providers in the order threat, scan time, CPU and
    // battery, all assigned above. Its value reaches each HomeViewModel factory as the first
    // argument and EverydayPushReceiver as homeRepository.
    Provider cleanupResults = new ScanSettingsFactory(
        prefsModule,
        threatPrefsProvider,
        scanTimePrefsProvider,
        cpuPrefsProvider,
        batteryPrefsProvider);
    cleanupResultsSourceProvider = DoubleCheck.provider(cleanupResults);

    // The receivers built from navigationModule are instances handed to MainService. They are
    // distinct from batteryReceiverInjectorProvider and its siblings, which are the injector
    // factory providers keyed by receiver class.
    Provider batteryReceiver = new BatteryReceiverFactory(navigationModule);
    batteryReceiverProvider = DoubleCheck.provider(batteryReceiver);

    // Every receiver provider here is memoized. Repeated MainService injections within one
    // component therefore hand over the same receiver objects rather than new ones.
    Provider appInstallReceiver = new AppInstallReceiverFactory(navigationModule);
    appInstallReceiverProvider = DoubleCheck.provider(appInstallReceiver);

    Provider wifiReceiver = new WifiReceiverFactory(navigationModule);
    wifiReceiverProvider = DoubleCheck.provider(wifiReceiver);

    // The EverydayPushReceiver instance for MainService comes from TaskFactory and is stored in
    // everydayPushReceiverProvider.
    Provider pushReceiver = new TaskFactory(navigationModule);
    everydayPushReceiverProvider = DoubleCheck.provider(pushReceiver);

    // ReviewPrefs comes from MemoryInfoFactory and is stored in reviewPrefsProvider. Both review
    // dialogs and every HomeViewModel factory read it.
    Provider reviewPrefs = new MemoryInfoFactory(utilModule, applicationProvider);
    reviewPrefsProvider = DoubleCheck.provider(reviewPrefs);

    // ScanOptionsStore wraps ServicePrefs. Its instance reaches ServiceSettingsFragment and
    // HomeFragment as serviceSettingsRepository, and every HomeViewModel factory as its last
    // argument.
    Provider scanOptions = new ServiceSettingsFactory(prefsModule, servicePrefsProvider);
    scanOptionsStoreProvider = DoubleCheck.provider(scanOptions);

    // AppInfoRemover needs the app DAO and the PackageManager and goes only to
    // AppScanViewModelFactory.
    Provider appInfoRemover = new PackageInfoFactory(prefsModule, appDaoProvider, packageManagerProvider);
    appInfoRemoverProvider = DoubleCheck.provider(appInfoRemover);

    // ProcessManager pairs TimePrefs with the app DAO. ThreatsResultViewModelFactory is its only
    // consumer.
    Provider processManager = new TimeStoreFactory(prefsModule, timePrefsProvider, appDaoProvider);
    processManagerProvider = DoubleCheck.provider(processManager);

    // ScanLauncher depends only on AppDao. It feeds CyveLinViewModelFactory.
    Provider scanLauncher = new AppStorageFactory(prefsModule, appDaoProvider);
    scanLauncherProvider = DoubleCheck.provider(scanLauncher);

    // Cancellable is built on ScanTimePrefs and goes only to MemoryScanViewModelFactory.
    Provider cancellable = new MemoryMonitorFactory(prefsModule, scanTimePrefsProvider);
    cancellableProvider = DoubleCheck.provider(cancellable);

    // BatteryStatusSource is built from CpuPrefs and the application and goes only to
    // CpuViewModelFactory, despite that factory's name.
    Provider batteryStatus = new CpuScannerFactory(prefsModule, cpuPrefsProvider, applicationProvider);
    batteryStatusSourceProvider = DoubleCheck.provider(batteryStatus);

    // Resettable is built on CpuPrefs alone and goes only to CpuScanViewModelFactory.
    Provider resettable = new CpuDataFactory(prefsModule, cpuPrefsProvider);
    resettableProvider = DoubleCheck.provider(resettable);

    // BatteryModeSetter comes from CpuInfoFactory on BatteryPrefs and is stored in
    // batteryModeSetterProvider. BatteryScanViewModelFactory takes it.
    Provider batteryModeSetter = new CpuInfoFactory(prefsModule, batteryPrefsProvider);
    batteryModeSetterProvider = DoubleCheck.provider(batteryModeSetter);

    // Start of the second navigation chain. tabCiceroneProvider has the same declared type as
    // ciceroneProvider but is a separate provider. Its router and holder must not be
    // mixed with those of the first chain.
    Provider secondCicerone = new RouterFactory(ciceroneModule);
    tabCiceroneProvider = DoubleCheck.provider(secondCicerone);

    // tabRouterProvider is built from the second chain. MainTabFragment receives it as its router.
    Provider secondRouter = new RouterHolderFactory(ciceroneModule, tabCiceroneProvider);
    tabRouterProvider = DoubleCheck.provider(secondRouter);

    // The ReviewManagerFactory value is stored in reviewManagerProvider. Only MakeReviewDialog
    // receives it.
    Provider reviewManager = new ReviewManagerFactory(playModule, applicationProvider);
    reviewManagerProvider = DoubleCheck.provider(reviewManager);

    // tabNavigatorHolderProvider is built from the second chain. MainTabFragment receives it as
    // navHolder, paired with tabRouterProvider from the same chain.
    Provider secondNavigatorHolder = new NavigatorFactory(ciceroneModule, tabCiceroneProvider);
    // Last assignment: after this statement every provider field of the component is set. The
    // injectors rely on that, because they read these fields with no null check.
    tabNavigatorHolderProvider = DoubleCheck.provider(secondNavigatorHolder);
  }

  /**
   * Fills App with the dispatcher, the shared services and the worker factory. Each call builds a
   * new class-keyed map, dispatcher and AppWorkerFactory, while the service fields receive the
   * same memoized instances every time.
   */
  @Override
  public void inject(Object instance) {
    // An argument of any other type fails this cast with ClassCastException before any App field
    // is set.
    App app = (App) instance;
    // Thirty entries are put below, matching the expected size. The size is only a capacity hint,
    // so a different count would still build.
    ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(30);
    // Keys are the target classes.
    injectorFactories.put(MainActivity.class, mainActivityInjectorProvider);
    injectorFactories.put(SplashActivity.class, splashActivityInjectorProvider);
    injectorFactories.put(AppInstallReceiver.class, appInstallReceiverInjectorProvider);
    injectorFactories.put(BootCompleteReceiver.class, bootCompleteReceiverInjectorProvider);
    injectorFactories.put(BatteryReceiver.class, batteryReceiverInjectorProvider);
    injectorFactories.put(WifiReceiver.class, wifiReceiverInjectorProvider);
    injectorFactories.put(EverydayPushReceiver.class, everydayPushReceiverInjectorProvider);
    injectorFactories.put(MainService.class, mainServiceInjectorProvider);
    injectorFactories.put(BoostCompleteFragment.class, boostCompleteFragmentInjectorProvider);
    injectorFactories.put(StartFragment.class, startFragmentInjectorProvider);
    injectorFactories.put(TotalScanFragment.class, totalScanFragmentInjectorProvider);
    injectorFactories.put(ThreatsScanFragment.class, threatsScanFragmentInjectorProvider);
    injectorFactories.put(MemoryScanFragment.class, memoryScanFragmentInjectorProvider);
    injectorFactories.put(AppManagerFragment.class, appManagerFragmentInjectorProvider);
    injectorFactories.put(CyveLinFragment.class, cyveLinFragmentInjectorProvider);
    injectorFactories.put(ThreatScanResultFragment.class, threatScanResultFragmentInjectorProvider);
    injectorFactories.put(MemoryCleanedFragment.class, memoryCleanedFragmentInjectorProvider);
    injectorFactories.put(CpuScanFragment.class, cpuScanFragmentInjectorProvider);
    // The fully qualified name is needed because the imported BatteryFragment is the ui2 class,
    // registered further down with batteryFragmentInjectorProvider. The two classes are separate
    // keys with separate injectors.
    injectorFactories.put(app.battery.ui3.BatteryFragment.class, alertFragmentInjectorProvider);
    injectorFactories.put(BatteryScanFragment.class, batteryScanFragmentInjectorProvider);
    injectorFactories.put(StartScanFragment.class, startScanFragmentInjectorProvider);
    injectorFactories.put(RequestReviewDialog.class, requestReviewDialogInjectorProvider);
    injectorFactories.put(MakeReviewDialog.class, makeReviewDialogInjectorProvider);
    injectorFactories.put(MainTabFragment.class, mainTabFragmentInjectorProvider);
    injectorFactories.put(HomeFragment.class, homeFragmentInjectorProvider);
    injectorFactories.put(ThreatsFragment.class, threatsFragmentInjectorProvider);
    injectorFactories.put(MemoryFragment.class, memoryFragmentInjectorProvider);
    injectorFactories.put(CpuBoostFragment.class, cpuBoostFragmentInjectorProvider);
    injectorFactories.put(BatteryFragment.class, batteryFragmentInjectorProvider);
    injectorFactories.put(ServiceSettingsFragment.class, serviceSettingsFragmentInjectorProvider);
    // put() rejects null keys and values, and build() throws IllegalArgumentException if one class
    // was put twice. A repeated or null registration therefore fails here, not when the dispatcher
    // runs.
    ImmutableMap injectorFactoryMap = injectorFactories.build();
    // This second map holds factories keyed by class-name strings. It is empty because every
    // binding above is keyed by class.
    ImmutableMap emptyMap = ImmutableMap.of();
    // The dispatcher looks up the exact runtime class of the object it is asked to inject. It
    // calls create on the matching factory, then inject on the result with that same object. A
    // class not in the map, including a subclass of a listed one, makes it throw
    // IllegalArgumentException.
    app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap, emptyMap);
    // The following get() calls return component-wide memoized instances. For example,
    // App.memoryCleanInteractor and a later MainActivity.memoryService refer to one object,
    // because both come from memoryCleanInteractorProvider.
    app.categoryListLoader = categoryListLoaderProvider.get();
    app.memoryCleanInteractor = memoryCleanInteractorProvider.get();
    app.cpuModeHolder = cpuModeHolderProvider.get();
    app.batteryModeState = batteryModeStateProvider.get();
    // interstitialAd and adRequest come from interstitialAdProvider and adRequestProvider, the same
    // providers the scan fragments read.
    app.interstitialAd = interstitialAdProvider.get();
    app.adRequest = adRequestProvider.get();
    // App.firebaseRemoteConfig reads remoteConfigProvider, the RemoteConfigFactory value.
    app.firebaseRemoteConfig = remoteConfigProvider.get();
    // Nothing is fetched from this provider here. The provider object itself, without a
    // DoubleCheck wrapper, goes into the worker table.
    Provider<FirebaseWorker.WorkerFactory> firebaseWorker = firebaseWorkerProvider;
    // The worker table has one entry, FirebaseWorker.class paired with its factory provider.
    ImmutableMap workerFactories = ImmutableMap.of(FirebaseWorker.class, firebaseWorker);
    // A new AppWorkerFactory over a new one-entry table is made on each call of this method.
    app.workerFactory = new AppWorkerFactory(workerFactories);
    // TimePrefs is taken from timePrefsProvider, the same instance given to BatteryReceiver.
    app.timePrefs = timePrefsProvider.get();
  }

  /**
   * Fills ServiceSettingsFragment with the first-chain router, analytics and the ScanOptionsStore.
   * All three are memoized, so the fragment shares them with other screens.
   */
  public final class ServiceSettingsFragmentInjector implements AndroidInjector {
    /**
     * The constructor keeps nothing. The dispatcher passes the same object to create and to
     * inject, so inject casts its own argument instead of storing the fragment here. The same
     * holds for every injector below.
     */
    public ServiceSettingsFragmentInjector(ServiceSettingsFragment fragment) {}

    @Override
    public void inject(Object instance) {
      ServiceSettingsFragment fragment = (ServiceSettingsFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      fragment.serviceSettingsRepository = AppComponent.this.scanOptionsStoreProvider.get();
    }
  }

  /**
   * Each create call yields a new injector, but the values that injector assigns all come from the
   * component's shared providers.
   */
  public final class ServiceSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
    public ServiceSettingsFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ServiceSettingsFragment fragment = (ServiceSettingsFragment) instance;
      // A null argument passes the cast above, since null converts to any reference type, and is
      // stopped here with NullPointerException. An object of another class fails that cast first
      // with ClassCastException. Every factory below runs the same two checks.
      Objects.requireNonNull(fragment);
      return new ServiceSettingsFragmentInjector(fragment);
    }
  }

  /**
   * Each instance of this injector builds its own view model factory providers, twelve in all,
   * over the component's shared service providers. inject then adds the static TotalScan factory
   * to make a thirteen-entry map.
   */
  public final class BatteryFragmentInjector implements AndroidInjector {
    /**
     * Initialized before the constructor body runs. The seven providers go in the order cleanup
     * results, review prefs, user prefs, install referrer, Firestore, analytics and scan options,
     * and all seven must already be assigned when an injector is created.
     */
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Creates the eleven remaining factory providers, none of them wrapped in DoubleCheck. Four of
     * them read appListSourceProvider and so share one AppListSource.
     * BatteryFragmentInjectorFactory passes null for the marker, which this constructor does not
     * read.
     */
    public BatteryFragmentInjector(BatteryFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      // BatteryViewModelProvider reads the same memoized BatteryModeProvider that
      // BatteryUseCaseFactory got in the component constructor.
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      // Takes three providers in the order app list, mode setter and mode state. The mode state is
      // the instance App and MainActivity also hold.
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    /**
     * Sets the router, mode state, view model factory and analytics of a ui2 BatteryFragment.
     */
    @Override
    public void inject(Object instance) {
      BatteryFragment fragment = (BatteryFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      // BatteryModeState is the same provider whose value App receives in the component's
      // inject(Object).
      fragment.batteryModeState = AppComponent.this.batteryModeStateProvider.get();
      // Rebuilt on every inject call, so each call yields a new ViewModelFactory over the same
      // providers. Keys are view model classes, and putting one class twice makes build() throw
      // IllegalArgumentException.
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      // Unlike the other entries, this is one static instance shared by all injectors rather than
      // a provider owned by this one.
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
    }
  }

  public final class BatteryFragmentInjectorFactory implements AndroidInjector.Factory {
    public BatteryFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      BatteryFragment fragment = (BatteryFragment) instance;
      Objects.requireNonNull(fragment);
      return new BatteryFragmentInjector(fragment, null);
    }
  }

  /**
   * Same twelve providers and thirteen-entry map as BatteryFragmentInjector. Its inject differs
   * only in which fragment fields it sets.
   */
  public final class CpuBoostFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * These factory instances belong to this injector alone. Two injectors created by two create
     * calls hold separate factory objects over the same memoized services.
     */
    public CpuBoostFragmentInjector(CpuBoostFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    /**
     * Sets the router, the view model factory and analytics on a CpuBoostFragment. It receives no
     * mode state and no service object.
     */
    @Override
    public void inject(Object instance) {
      CpuBoostFragment fragment = (CpuBoostFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
    }
  }

  public final class CpuBoostFragmentInjectorFactory implements AndroidInjector.Factory {
    public CpuBoostFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CpuBoostFragment fragment = (CpuBoostFragment) instance;
      Objects.requireNonNull(fragment);
      return new CpuBoostFragmentInjector(fragment, null);
    }
  }

  /**
   * Same view model layout as the other scan and result injectors. inject adds the
   * MemoryCleanInteractor.
   */
  public final class MemoryFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Built exactly like the other view-model injectors' constructors. The four app-list consumers
     * again share appListSourceProvider.
     */
    public MemoryFragmentInjector(MemoryFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      MemoryFragment fragment = (MemoryFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      // memoryService gets the same memoized interactor that App, MainActivity and the other
      // memory screens hold.
      fragment.memoryService = AppComponent.this.memoryCleanInteractorProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
    }
  }

  public final class MemoryFragmentInjectorFactory implements AndroidInjector.Factory {
    public MemoryFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MemoryFragment fragment = (MemoryFragment) instance;
      Objects.requireNonNull(fragment);
      return new MemoryFragmentInjector(fragment, null);
    }
  }

  /**
   * Injects ThreatsFragment with the router, the threat loader, analytics and the thirteen-entry
   * view model factory.
   */
  public final class ThreatsFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same eleven factory providers. AppScanViewModelFactory pairs the PackageManager with the
     * AppInfoRemover, in that order.
     */
    public ThreatsFragmentInjector(ThreatsFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      ThreatsFragment fragment = (ThreatsFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      // threatsService is the shared CategoryListLoader, the same object App holds.
      fragment.threatsService = AppComponent.this.categoryListLoaderProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
    }
  }

  public final class ThreatsFragmentInjectorFactory implements AndroidInjector.Factory {
    public ThreatsFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ThreatsFragment fragment = (ThreatsFragment) instance;
      Objects.requireNonNull(fragment);
      return new ThreatsFragmentInjector(fragment, null);
    }
  }

  /**
   * HomeFragment gets no router field. It receives analytics, both services, the view model
   * factory and the scan options store.
   */
  public final class HomeFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same construction as the other view-model injectors. The HomeViewModel provider above is the
     * entry HomeFragment is most directly tied to by name.
     */
    public HomeFragmentInjector(HomeFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      // the second router is obtained but not assigned
      AppComponent.this.tabRouterProvider.get();
      // For a null instance the cast succeeds, and the tab router has already been fetched and
      // memoized when this check throws.
      Objects.requireNonNull(fragment);
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      fragment.memoryService = AppComponent.this.memoryCleanInteractorProvider.get();
      // Both services come from memoized providers, the same instances App holds as
      // memoryCleanInteractor and categoryListLoader.
      fragment.threatsService = AppComponent.this.categoryListLoaderProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      // The same ScanOptionsStore the HomeViewModel factory above was given, so fragment and view
      // model hold one object.
      fragment.serviceSettingsRepository = AppComponent.this.scanOptionsStoreProvider.get();
    }
  }

  public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
    public HomeFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      Objects.requireNonNull(fragment);
      return new HomeFragmentInjector(fragment, null);
    }
  }

  /**
   * MainTabFragment is the only target whose router and navHolder both come from the second
   * chain.
   */
  public final class MainTabFragmentInjector implements AndroidInjector {
    public MainTabFragmentInjector(MainTabFragment fragment) {}

    /**
     * Router and navHolder must be taken from the same chain: tabRouterProvider and
     * tabNavigatorHolderProvider are both built on tabCiceroneProvider.
     */
    @Override
    public void inject(Object instance) {
      MainTabFragment fragment = (MainTabFragment) instance;
      fragment.router = AppComponent.this.tabRouterProvider.get();
      fragment.navHolder = AppComponent.this.tabNavigatorHolderProvider.get();
      // The ad request is the same memoized instance that App and the scan screens receive.
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  /**
   * create returns a MainTabFragmentInjector with no marker, since that injector's constructor
   * takes only the fragment.
   */
  public final class MainTabFragmentInjectorFactory implements AndroidInjector.Factory {
    public MainTabFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MainTabFragment fragment = (MainTabFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainTabFragmentInjector(fragment);
    }
  }

  /**
   * MakeReviewDialog receives ReviewPrefs and analytics. Unlike RequestReviewDialog, it also gets the
   * review manager.
   */
  public final class MakeReviewDialogInjector implements AndroidInjector {
    public MakeReviewDialogInjector(MakeReviewDialog dialog) {}

    @Override
    public void inject(Object instance) {
      MakeReviewDialog dialog = (MakeReviewDialog) instance;
      // ReviewPrefs here is the instance the HomeViewModel factories and RequestReviewDialog also
      // receive, so all of them hold one object.
      dialog.reviewPrefs = AppComponent.this.reviewPrefsProvider.get();
      dialog.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      dialog.reviewManager = AppComponent.this.reviewManagerProvider.get();
    }
  }

  public final class MakeReviewDialogInjectorFactory implements AndroidInjector.Factory {
    public MakeReviewDialogInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MakeReviewDialog dialog = (MakeReviewDialog) instance;
      Objects.requireNonNull(dialog);
      // MakeReviewDialogInjector's constructor takes only the dialog, so no marker is passed.
      return new MakeReviewDialogInjector(dialog);
    }
  }

  /**
   * RequestReviewDialog shares ReviewPrefs with MakeReviewDialog. It is not given the
   * ReviewManagerFactory value.
   */
  public final class RequestReviewDialogInjector implements AndroidInjector {
    public RequestReviewDialogInjector(RequestReviewDialog dialog) {}

    @Override
    public void inject(Object instance) {
      RequestReviewDialog dialog = (RequestReviewDialog) instance;
      // Same ReviewPrefs and analytics instances that MakeReviewDialog receives.
      dialog.reviewPrefs = AppComponent.this.reviewPrefsProvider.get();
      dialog.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
    }
  }

  public final class RequestReviewDialogInjectorFactory implements AndroidInjector.Factory {
    public RequestReviewDialogInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      RequestReviewDialog dialog = (RequestReviewDialog) instance;
      Objects.requireNonNull(dialog);
      return new RequestReviewDialogInjector(dialog);
    }
  }

  /**
   * StartScanFragment receives the first-chain router and analytics. It has
   * no view model factory.
   */
  public final class StartScanFragmentInjector implements AndroidInjector {
    public StartScanFragmentInjector(StartScanFragment fragment) {}

    @Override
    public void inject(Object instance) {
      StartScanFragment fragment = (StartScanFragment) instance;
      // The router is the first-chain one, as for every other fragment except MainTabFragment.
      fragment.router = AppComponent.this.routerProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
    }
  }

  public final class StartScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public StartScanFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      StartScanFragment fragment = (StartScanFragment) instance;
      Objects.requireNonNull(fragment);
      return new StartScanFragmentInjector(fragment);
    }
  }

  /**
   * BatteryScanFragment stores its view model factory in viewModelFactory rather than factory. It
   * receives both ad values and no analytics.
   */
  public final class BatteryScanFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same eleven factory providers. BatteryScanViewModelFactory here reads the same mode setter
     * and mode state as in every other injector.
     */
    public BatteryScanFragmentInjector(BatteryScanFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    /**
     * Sets the router, the view model factory and both ad values. The interstitial and the request
     * come from the same memoized providers StartFragment and the other scan screens use.
     */
    @Override
    public void inject(Object instance) {
      BatteryScanFragment fragment = (BatteryScanFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.viewModelFactory = new ViewModelFactory(viewModelMap);
      fragment.interstitialAd = AppComponent.this.interstitialAdProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class BatteryScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public BatteryScanFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      BatteryScanFragment fragment = (BatteryScanFragment) instance;
      Objects.requireNonNull(fragment);
      return new BatteryScanFragmentInjector(fragment, null);
    }
  }

  /**
   * ui3.BatteryFragment receives the first-chain router, analytics and the ad request value. It has no
   * view model factory.
   */
  public final class AlertFragmentInjector implements AndroidInjector {
    public AlertFragmentInjector(app.battery.ui3.BatteryFragment fragment) {}

    @Override
    public void inject(Object instance) {
      app.battery.ui3.BatteryFragment fragment = (app.battery.ui3.BatteryFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  /**
   * Builds AlertFragmentInjector for ui3.BatteryFragment. Its key in the dispatcher map is that
   * class, not the ui2 BatteryFragment.
   */
  public final class AlertFragmentInjectorFactory implements AndroidInjector.Factory {
    public AlertFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      app.battery.ui3.BatteryFragment fragment = (app.battery.ui3.BatteryFragment) instance;
      Objects.requireNonNull(fragment);
      return new AlertFragmentInjector(fragment);
    }
  }

  /**
   * CpuScanFragment gets the shared view model layout plus the interstitial and the ad request,
   * like BatteryScanFragment.
   */
  public final class CpuScanFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same construction as the other view-model injectors. CpuScanViewModelFactory reads
     * resettableProvider, which is built on CpuPrefs alone.
     */
    public CpuScanFragmentInjector(CpuScanFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      CpuScanFragment fragment = (CpuScanFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      // As in BatteryScanFragment, this field is named viewModelFactory.
      fragment.viewModelFactory = new ViewModelFactory(viewModelMap);
      fragment.interstitialAd = AppComponent.this.interstitialAdProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class CpuScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public CpuScanFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CpuScanFragment fragment = (CpuScanFragment) instance;
      Objects.requireNonNull(fragment);
      return new CpuScanFragmentInjector(fragment, null);
    }
  }

  /**
   * MemoryCleanedFragment has no view model factory. It gets the router, the memory interactor,
   * analytics and the ad request.
   */
  public final class MemoryCleanedFragmentInjector implements AndroidInjector {
    public MemoryCleanedFragmentInjector(MemoryCleanedFragment fragment) {}

    @Override
    public void inject(Object instance) {
      MemoryCleanedFragment fragment = (MemoryCleanedFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      fragment.memoryService = AppComponent.this.memoryCleanInteractorProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class MemoryCleanedFragmentInjectorFactory implements AndroidInjector.Factory {
    public MemoryCleanedFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MemoryCleanedFragment fragment = (MemoryCleanedFragment) instance;
      Objects.requireNonNull(fragment);
      return new MemoryCleanedFragmentInjector(fragment);
    }
  }

  /**
   * ThreatScanResultFragment takes the shared view model layout. Its inject fetches from providers
   * of both navigation chains.
   */
  public final class ThreatScanResultFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    public ThreatScanResultFragmentInjector(
        ThreatScanResultFragment fragment, MainActivityInjectorFactoryProvider marker) {
      // Same eleven factory providers as the other view-model injectors.
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      ThreatScanResultFragment fragment = (ThreatScanResultFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      // the second router is obtained but not assigned
      AppComponent.this.tabRouterProvider.get();
      // threatsService is the same CategoryListLoader App holds. The router assigned above is the
      // first-chain one.
      fragment.threatsService = AppComponent.this.categoryListLoaderProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
    }
  }

  public final class ThreatScanResultFragmentInjectorFactory implements AndroidInjector.Factory {
    public ThreatScanResultFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ThreatScanResultFragment fragment = (ThreatScanResultFragment) instance;
      Objects.requireNonNull(fragment);
      return new ThreatScanResultFragmentInjector(fragment, null);
    }
  }

  /**
   * Same view model layout, built per CyveLinFragment instance.
   */
  public final class CyveLinFragmentInjector implements AndroidInjector {
    /**
     * Created with each CyveLinFragmentInjector and used as the HomeViewModel entry of this
     * injector's map.
     */
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    public CyveLinFragmentInjector(CyveLinFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      // CyveLinViewModelFactory is given scanLauncherProvider, whose only input is the app DAO.
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    /**
     * Injects a CyveLinFragment with only the router and the view model factory.
     */
    @Override
    public void inject(Object instance) {
      CyveLinFragment fragment = (CyveLinFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
    }
  }

  public final class CyveLinFragmentInjectorFactory implements AndroidInjector.Factory {
    public CyveLinFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CyveLinFragment fragment = (CyveLinFragment) instance;
      Objects.requireNonNull(fragment);
      return new CyveLinFragmentInjector(fragment, null);
    }
  }

  /**
   * AppManagerFragment gets the shared view model layout plus PromoPrefs as removeAppPrefs.
   */
  public final class AppManagerFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same construction again. AppManagerViewModelFactory reads only the shared AppListSource.
     */
    public AppManagerFragmentInjector(AppManagerFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      AppManagerFragment fragment = (AppManagerFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      // Same PromoPrefs instance as AppInstallReceiver.removeAppPrefs.
      fragment.removeAppPrefs = AppComponent.this.promoPrefsProvider.get();
    }
  }

  public final class AppManagerFragmentInjectorFactory implements AndroidInjector.Factory {
    public AppManagerFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      AppManagerFragment fragment = (AppManagerFragment) instance;
      Objects.requireNonNull(fragment);
      return new AppManagerFragmentInjector(fragment, null);
    }
  }

  /**
   * MemoryScanFragment gets the shared view model layout, the memory interactor and both ad
   * values.
   */
  public final class MemoryScanFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same eleven factory providers. MemoryScanViewModelFactory reads the Cancellable built on
     * ScanTimePrefs.
     */
    public MemoryScanFragmentInjector(MemoryScanFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      MemoryScanFragment fragment = (MemoryScanFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      fragment.memoryService = AppComponent.this.memoryCleanInteractorProvider.get();
      fragment.interstitialAd = AppComponent.this.interstitialAdProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class MemoryScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public MemoryScanFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MemoryScanFragment fragment = (MemoryScanFragment) instance;
      Objects.requireNonNull(fragment);
      return new MemoryScanFragmentInjector(fragment, null);
    }
  }

  /**
   * ThreatsScanFragment gets the shared view model layout, the CategoryListLoader and both ad
   * values.
   */
  public final class ThreatsScanFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same construction as the other view-model injectors. ThreatsViewModelFactory reads only the
     * shared AppListSource.
     */
    public ThreatsScanFragmentInjector(ThreatsScanFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      ThreatsScanFragment fragment = (ThreatsScanFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      fragment.threatsService = AppComponent.this.categoryListLoaderProvider.get();
      fragment.interstitialAd = AppComponent.this.interstitialAdProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class ThreatsScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public ThreatsScanFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ThreatsScanFragment fragment = (ThreatsScanFragment) instance;
      Objects.requireNonNull(fragment);
      return new ThreatsScanFragmentInjector(fragment, null);
    }
  }

  /**
   * TotalScanFragment gets the shared view model layout. Its map's TotalScanViewModel entry is the
   * static instance, as in every other injector.
   */
  public final class TotalScanFragmentInjector implements AndroidInjector {
    public Provider<HomeViewModel> homeViewModelProvider = FirstFlowViewModelFactory.create(
        AppComponent.this.cleanupResultsSourceProvider, AppComponent.this.reviewPrefsProvider,
        AppComponent.this.userPrefsProvider, AppComponent.this.installReferrerClientProvider,
        AppComponent.this.firestoreProvider, AppComponent.this.firebaseAnalyticsProvider,
        AppComponent.this.scanOptionsStoreProvider);
    public Provider<ThreatsViewModel> threatsViewModelProvider;
    public Provider<AppScanViewModel> appScanViewModelProvider;
    public Provider<ThreatsResultViewModel> threatsResultViewModelProvider;
    public Provider<CyveLinViewModel> cyveLinViewModelProvider;
    public Provider<AppManagerViewModel> appManagerViewModelProvider;
    public Provider<MemoryViewModel> memoryViewModelProvider;
    public Provider<MemoryScanViewModel> memoryScanViewModelProvider;
    public Provider<CpuViewModel> cpuViewModelProvider;
    public Provider<CpuScanViewModel> cpuScanViewModelProvider;
    public Provider<BatteryViewModel> batteryViewModelProvider;
    public Provider<BatteryScanViewModel> batteryScanViewModelProvider;

    /**
     * Same eleven factory providers as the other view-model injectors.
     */
    public TotalScanFragmentInjector(TotalScanFragment fragment, MainActivityInjectorFactoryProvider marker) {
      threatsViewModelProvider = new ThreatsViewModelFactory(AppComponent.this.appListSourceProvider);
      appScanViewModelProvider = new AppScanViewModelFactory(
          AppComponent.this.packageManagerProvider, AppComponent.this.appInfoRemoverProvider);
      threatsResultViewModelProvider = new ThreatsResultViewModelFactory(AppComponent.this.processManagerProvider);
      cyveLinViewModelProvider = new CyveLinViewModelFactory(AppComponent.this.scanLauncherProvider);
      appManagerViewModelProvider = new AppManagerViewModelFactory(AppComponent.this.appListSourceProvider);
      memoryViewModelProvider = new MemoryViewModelFactory(
          AppComponent.this.memoryAppInfoSourceProvider, AppComponent.this.appListSourceProvider);
      memoryScanViewModelProvider = new MemoryScanViewModelFactory(AppComponent.this.cancellableProvider);
      cpuViewModelProvider = new CpuViewModelFactory(AppComponent.this.batteryStatusSourceProvider);
      cpuScanViewModelProvider = new CpuScanViewModelFactory(AppComponent.this.resettableProvider);
      batteryViewModelProvider = new BatteryViewModelProvider(AppComponent.this.batteryModeProviderProvider);
      batteryScanViewModelProvider = new BatteryScanViewModelFactory(
          AppComponent.this.appListSourceProvider, AppComponent.this.batteryModeSetterProvider,
          AppComponent.this.batteryModeStateProvider);
    }

    @Override
    public void inject(Object instance) {
      TotalScanFragment fragment = (TotalScanFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      ImmutableMap.Builder viewModels = ImmutableMap.builderWithExpectedSize(13);
      viewModels.put(TotalScanViewModel.class, TotalScanViewModelFactory.InstanceHolder.INSTANCE);
      viewModels.put(HomeViewModel.class, homeViewModelProvider);
      viewModels.put(ThreatsViewModel.class, threatsViewModelProvider);
      viewModels.put(AppScanViewModel.class, appScanViewModelProvider);
      viewModels.put(ThreatsResultViewModel.class, threatsResultViewModelProvider);
      viewModels.put(CyveLinViewModel.class, cyveLinViewModelProvider);
      viewModels.put(AppManagerViewModel.class, appManagerViewModelProvider);
      viewModels.put(MemoryViewModel.class, memoryViewModelProvider);
      viewModels.put(MemoryScanViewModel.class, memoryScanViewModelProvider);
      viewModels.put(CpuViewModel.class, cpuViewModelProvider);
      viewModels.put(CpuScanViewModel.class, cpuScanViewModelProvider);
      viewModels.put(BatteryViewModel.class, batteryViewModelProvider);
      viewModels.put(BatteryScanViewModel.class, batteryScanViewModelProvider);
      ImmutableMap viewModelMap = viewModels.build();
      fragment.factory = new ViewModelFactory(viewModelMap);
      fragment.interstitialAd = AppComponent.this.interstitialAdProvider.get();
      // The request is stored under interstitialAdRequest here rather than adRequest, but it is
      // the same memoized AdRequest.
      fragment.interstitialAdRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class TotalScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public TotalScanFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      TotalScanFragment fragment = (TotalScanFragment) instance;
      Objects.requireNonNull(fragment);
      return new TotalScanFragmentInjector(fragment, null);
    }
  }

  /**
   * StartFragment receives the first-chain router, analytics and both ad values.
   */
  public final class StartFragmentInjector implements AndroidInjector {
    public StartFragmentInjector(StartFragment fragment) {}

    @Override
    public void inject(Object instance) {
      StartFragment fragment = (StartFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      // The interstitial and the request are the same instances SplashActivity and the scan
      // screens receive.
      fragment.interstitialAd = AppComponent.this.interstitialAdProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class StartFragmentInjectorFactory implements AndroidInjector.Factory {
    public StartFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      StartFragment fragment = (StartFragment) instance;
      Objects.requireNonNull(fragment);
      return new StartFragmentInjector(fragment);
    }
  }

  /**
   * BoostCompleteFragment receives the router, analytics and the ad request value. It has no view model
   * factory.
   */
  public final class BoostCompleteFragmentInjector implements AndroidInjector {
    public BoostCompleteFragmentInjector(BoostCompleteFragment fragment) {}

    @Override
    public void inject(Object instance) {
      BoostCompleteFragment fragment = (BoostCompleteFragment) instance;
      fragment.router = AppComponent.this.routerProvider.get();
      // the settings prefs are obtained but not assigned
      AppComponent.this.settingsPrefsProvider.get();
      fragment.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      fragment.adRequest = AppComponent.this.adRequestProvider.get();
    }
  }

  public final class BoostCompleteFragmentInjectorFactory implements AndroidInjector.Factory {
    public BoostCompleteFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      BoostCompleteFragment fragment = (BoostCompleteFragment) instance;
      Objects.requireNonNull(fragment);
      return new BoostCompleteFragmentInjector(fragment);
    }
  }

  /**
   * MainService receives four receiver instances and analytics. None of those receivers has its
   * fields injected here.
   */
  public final class MainServiceInjector implements AndroidInjector {
    public MainServiceInjector(MainService service) {}

    @Override
    public void inject(Object instance) {
      MainService service = (MainService) instance;
      service.batteryReceiver = AppComponent.this.batteryReceiverProvider.get();
      service.appInstallReceiver = AppComponent.this.appInstallReceiverProvider.get();
      service.wifiReceiver = AppComponent.this.wifiReceiverProvider.get();
      // This EverydayPushReceiver instance comes from everydayPushReceiverProvider. Injecting its
      // fields is a separate step, done by the injector registered for that class.
      service.everydayPushReceiver = AppComponent.this.everydayPushReceiverProvider.get();
      service.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
    }
  }

  public final class MainServiceInjectorFactory implements AndroidInjector.Factory {
    public MainServiceInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MainService service = (MainService) instance;
      Objects.requireNonNull(service);
      return new MainServiceInjector(service);
    }
  }

  /**
   * EverydayPushReceiver gets five values: analytics, the PreferenceStore, the ScanSummarySource,
   * UserPrefs and the cleanup results source.
   */
  public final class EverydayPushReceiverInjector implements AndroidInjector {
    public EverydayPushReceiverInjector(EverydayPushReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      EverydayPushReceiver receiver = (EverydayPushReceiver) instance;
      receiver.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      receiver.everydayPushRepository = AppComponent.this.preferenceStoreProvider.get();
      receiver.internetConnectionRepository = AppComponent.this.scanSummarySourceProvider.get();
      receiver.userPrefs = AppComponent.this.userPrefsProvider.get();
      // homeRepository is the cleanup results source, the same object each HomeViewModel factory
      // receives first.
      receiver.homeRepository = AppComponent.this.cleanupResultsSourceProvider.get();
    }
  }

  public final class EverydayPushReceiverInjectorFactory implements AndroidInjector.Factory {
    public EverydayPushReceiverInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      EverydayPushReceiver receiver = (EverydayPushReceiver) instance;
      Objects.requireNonNull(receiver);
      return new EverydayPushReceiverInjector(receiver);
    }
  }

  /**
   * WifiReceiver gets the value built from TimePrefs and the WiFi entities, plus analytics and the
   * ScanSummarySource it shares with the other receivers.
   */
  public final class WifiReceiverInjector implements AndroidInjector {
    public WifiReceiverInjector(WifiReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      WifiReceiver receiver = (WifiReceiver) instance;
      receiver.wifiDataRepository = AppComponent.this.packageUninstallerProvider.get();
      receiver.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      receiver.internetConnectionRepository = AppComponent.this.scanSummarySourceProvider.get();
    }
  }

  public final class WifiReceiverInjectorFactory implements AndroidInjector.Factory {
    public WifiReceiverInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      WifiReceiver receiver = (WifiReceiver) instance;
      Objects.requireNonNull(receiver);
      return new WifiReceiverInjector(receiver);
    }
  }

  /**
   * BatteryReceiver receives TimePrefs from timePrefsProvider, the same instance App holds.
   */
  public final class BatteryReceiverInjector implements AndroidInjector {
    public BatteryReceiverInjector(BatteryReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      BatteryReceiver receiver = (BatteryReceiver) instance;
      receiver.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      receiver.internetConnectionRepository = AppComponent.this.scanSummarySourceProvider.get();
      // The same TimePrefs instance that most factories in the component constructor were built
      // on.
      receiver.timePrefs = AppComponent.this.timePrefsProvider.get();
    }
  }

  public final class BatteryReceiverInjectorFactory implements AndroidInjector.Factory {
    public BatteryReceiverInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      BatteryReceiver receiver = (BatteryReceiver) instance;
      Objects.requireNonNull(receiver);
      return new BatteryReceiverInjector(receiver);
    }
  }

  /**
   * BootCompleteReceiver gets only ServicePrefs, the instance MainActivity and the
   * ScanOptionsStore also use.
   */
  public final class BootCompleteReceiverInjector implements AndroidInjector {
    public BootCompleteReceiverInjector(BootCompleteReceiver receiver) {}

    /**
     * The cast and the assignment share one statement. An argument of another class fails with
     * ClassCastException before the prefs provider is read.
     */
    @Override
    public void inject(Object instance) {
      ((BootCompleteReceiver) instance).servicePrefs = AppComponent.this.servicePrefsProvider.get();
    }
  }

  public final class BootCompleteReceiverInjectorFactory implements AndroidInjector.Factory {
    public BootCompleteReceiverInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      BootCompleteReceiver receiver = (BootCompleteReceiver) instance;
      Objects.requireNonNull(receiver);
      return new BootCompleteReceiverInjector(receiver);
    }
  }

  /**
   * AppInstallReceiver gets the installed-app DAO directly, plus analytics, PromoPrefs and the
   * ScanSummarySource.
   */
  public final class AppInstallReceiverInjector implements AndroidInjector {
    public AppInstallReceiverInjector(AppInstallReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      AppInstallReceiver receiver = (AppInstallReceiver) instance;
      receiver.installedAppStorage = AppComponent.this.installedAppDaoProvider.get();
      receiver.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      receiver.removeAppPrefs = AppComponent.this.promoPrefsProvider.get();
      receiver.internetConnectionRepository = AppComponent.this.scanSummarySourceProvider.get();
    }
  }

  public final class AppInstallReceiverInjectorFactory implements AndroidInjector.Factory {
    public AppInstallReceiverInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      AppInstallReceiver receiver = (AppInstallReceiver) instance;
      Objects.requireNonNull(receiver);
      return new AppInstallReceiverInjector(receiver);
    }
  }

  /**
   * SplashActivity gets SettingsPrefs as startPrefs, both ad values and analytics. It receives no
   * router.
   */
  public final class SplashActivityInjector implements AndroidInjector {
    public SplashActivityInjector(SplashActivity activity) {}

    @Override
    public void inject(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      activity.startPrefs = AppComponent.this.settingsPrefsProvider.get();
      activity.interstitialAd = AppComponent.this.interstitialAdProvider.get();
      activity.adRequest = AppComponent.this.adRequestProvider.get();
      activity.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
    }
  }

  public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
    public SplashActivityInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashActivityInjector(activity);
    }
  }

  /**
   * MainActivity gets the router and navigator holder of the first chain, both built on
   * ciceroneProvider, so they belong to the same Cicerone. It also gets both prefs objects,
   * analytics and two services.
   */
  public final class MainActivityInjector implements AndroidInjector {
    public MainActivityInjector(MainActivity activity) {}

    @Override
    public void inject(Object instance) {
      MainActivity activity = (MainActivity) instance;
      activity.router = AppComponent.this.routerProvider.get();
      activity.navigatorHolder = AppComponent.this.navigatorHolderProvider.get();
      activity.settingsPrefs = AppComponent.this.settingsPrefsProvider.get();
      activity.servicePrefs = AppComponent.this.servicePrefsProvider.get();
      activity.analytics = AppComponent.this.firebaseAnalyticsProvider.get();
      // memoryService and batteryService are the same instances App holds as memoryCleanInteractor
      // and batteryModeState.
      activity.memoryService = AppComponent.this.memoryCleanInteractorProvider.get();
      activity.batteryService = AppComponent.this.batteryModeStateProvider.get();
    }
  }

  public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
    public MainActivityInjectorFactory(MainActivityInjectorFactoryProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MainActivity activity = (MainActivity) instance;
      Objects.requireNonNull(activity);
      return new MainActivityInjector(activity);
    }
  }
}
