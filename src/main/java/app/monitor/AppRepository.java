/*
 * Builds the list of user-installed apps, with their sensitive permissions grouped into Permission
 * kinds, and reads and writes the app tables behind two DAOs. getAllApps queries PackageManager
 * and produces InstalledAppInfo objects. Callers can pass that list to findUntrustedApps, which
 * drops apps whose package appears in appStorage or that hold no recognised permission. They can
 * also pass it to saveInstalledApps, which writes one InstalledApp row per app into
 * installedAppStorage. The methods share no mutable state; each works only on the list it receives
 * or the rows it reads.
 */
package app.monitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.apps.AppEntity;
import app.apps.AppDao;
import app.milatro.contracts.AppListSource;
import app.installed.InstalledApp;
import app.installed.InstalledAppDao;
import app.memory.model.InstalledAppInfo;
import app.notify.RemoteSettings;
import app.threat.model.permission.Permission;
import app.threat.model.permission.kinds.Bluetooth;
import app.threat.model.permission.kinds.Camera;
import app.threat.model.permission.kinds.KillBackgroundProcesses;
import app.threat.model.permission.kinds.Location;
import app.threat.model.permission.kinds.Microphone;
import app.threat.model.permission.kinds.PersonalData;
import app.util.EmptyMarker;


import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Supplies the installed-app list and keeps the stored app tables in step with it; only
 * findUntrustedApps picks a scheduler, the other methods run on the subscribing thread.
 */
public final class AppRepository implements AppListSource {

    /**
     * Stored app rows; an installed app whose package name matches any row here is left out by
     * findUntrustedApps.
     */
    public final AppDao appStorage;
    public final InstalledAppDao installedAppStorage;
    public final Context context;
    public final PackageManager packageManager;
    public final EmptyMarker mapper;

    /**
     * Inserts all rows in one insertAll call and, once that completes, emits the very list it was
     * given; an insert error fails the Single instead.
     */
    @Override
    public Single<List<InstalledAppInfo>> saveInstalledApps(final List<? extends InstalledAppInfo> apps) {
        // Each row stores the label and package name with the fixed values 0 and 4, the same
        // values used for AppEntity rows elsewhere.
        Observable<InstalledApp> mapped = Observable.<InstalledAppInfo>fromIterable(apps).map(app -> {
            String app_name = app.getAppLabel(packageManager);
            String package_name = app.packageInfo.packageName;
            return new InstalledApp(app_name, package_name, 0, 4);
        });
        // The 16 is only the initial capacity of the collected list; any number of apps is
        // accepted, and an empty input still reaches insertAll with an empty list.
        return mapped.toList(16)
                .flatMap(installed -> {
                    Completable insertObservable = installedAppStorage.insertAll(installed);
                    @SuppressWarnings("unchecked")
                    List<InstalledAppInfo> completionValue = (List<InstalledAppInfo>) apps;
                    return insertObservable.toSingleDefault(completionValue);
                });
    }

    /**
     * Emits a new list, so the caller's list is never modified. Example: installed a (Camera), b
     * (no permissions), c (Location) with a stored row for c gives [c] removed, then b removed,
     * leaving [a].
     */
    @Override // app.milatro.contracts.AppListSource
    public Single<List<InstalledAppInfo>> findUntrustedApps(final List<? extends InstalledAppInfo> allInstalledApps) {
        return Single.create(emitter -> {
            appStorage.getAll()
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        // Working copy that the two passes remove from and that is finally
                        // emitted.
                        List<InstalledAppInfo> listCopy = CollectionsKt.toMutableList(allInstalledApps);
                        // Loops over a further copy so that removing from listCopy cannot disturb
                        // this iterator.
                        Iterator<InstalledAppInfo> appsIterator = CollectionsKt.toMutableList(listCopy).iterator();
                        while (appsIterator.hasNext()) {
                            InstalledAppInfo app = appsIterator.next();
                            List<AppEntity> allApps = result;
                            for (AppEntity appAllApp : allApps) {
                                // Null-safe package-name comparison against every stored row; a
                                // package matched by several rows just repeats a remove that no
                                // longer finds anything.
                                if (Intrinsics.areEqual(appAllApp.packageName, app.packageInfo.packageName)) {
                                    listCopy.remove(app);
                                }
                            }
                        }
                        Iterator<InstalledAppInfo> remainingIterator = CollectionsKt.toMutableList(listCopy).iterator();
                        while (remainingIterator.hasNext()) {
                            InstalledAppInfo app = remainingIterator.next();
                            List<Permission> permissions = app.permissions;
                            // Apps for which getAllApps recognised no permission group end up here
                            // with an empty list and are dropped.
                            if (permissions.isEmpty()) {
                                listCopy.remove(app);
                            }
                        }
                        emitter.onSuccess(listCopy);
                    }, new ErrorConsumer<List<AppEntity>>(emitter));
        });
    }

    /**
     * Runs on whatever thread subscribes, with no scheduler of its own, and emits once after every
     * installed package has been examined; the result may be empty.
     */
    @Override // app.milatro.contracts.AppListSource
    public Single<List<InstalledAppInfo>> getAllApps() {
        return Single.create(it -> {
            // GET_PERMISSIONS is what fills requestedPermissions, which the mapping below reads.
            List<PackageInfo> packs = packageManager.getInstalledPackages(
                    PackageManager.GET_PERMISSIONS
                            | PackageManager.GET_PROVIDERS);
            List<InstalledAppInfo> installed_apps = new ArrayList<>();
            for (PackageInfo packageInfo : packs) {
                // The app's own package is never reported.
                if (Intrinsics.areEqual(context.getPackageName(), packageInfo.packageName)) {
                    continue;
                }
                String appPackage = packageInfo.packageName;
                // Skip packages that contain any whitelisted entry
                boolean contains = false;
                // Substring match, case-sensitive: a whitelist entry "example" skips
                // "com.example.notes" but not "com.Example.notes".
                for (String packages : RemoteSettings.whitelistedPackages) {
                    if (StringsKt.indexOf(appPackage, packages, 0, false) >= 0) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    // Throws NameNotFoundException if the package vanished after the listing;
                    // Single.create turns that into an error for the whole Single.
                    ApplicationInfo ai = packageManager.getApplicationInfo(packageInfo.packageName, 0);
                    String sourceDir = ai.sourceDir;
                    // Only apps installed by the user
                    if (StringsKt.startsWith(sourceDir, "/data/app/", false)) {
                        List<String> permissions = new ArrayList<>();
                        // requestedPermissions is null for a package that requests none; iterating
                        // it throws, the catch logs it, and the app continues with an empty
                        // permission list.
                        try {
                            for (String permission : packageInfo.requestedPermissions) {
                                permissions.add(permission);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<Permission> mappedPermissions = new ArrayList<>();
                        // Each string is tested against every group, and several strings share a
                        // group, so for example CAMERA, READ_SMS and READ_CONTACTS give [Camera,
                        // PersonalData, PersonalData], which becomes [Camera, PersonalData] below.
                        for (String permission : permissions) {
                            if (Intrinsics.areEqual(permission, "android.permission.CAMERA")) {
                                mappedPermissions.add(Camera.INSTANCE);
                            }
                            if (Intrinsics.areEqual(permission, "android.permission.RECORD_AUDIO")) {
                                mappedPermissions.add(Microphone.INSTANCE);
                            }
                            if (Intrinsics.areEqual(permission, "android.permission.BLUETOOTH")) {
                                mappedPermissions.add(Bluetooth.INSTANCE);
                            }
                            if (Intrinsics.areEqual(permission, "android.permission.READ_EXTERNAL_STORAGE")
                                    || Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE")
                                    || Intrinsics.areEqual(permission, "android.permission.READ_CONTACTS")
                                    || Intrinsics.areEqual(permission, "android.permission.WRITE_CONTACTS")
                                    || Intrinsics.areEqual(permission, "android.permission.CALL_PHONE")
                                    || Intrinsics.areEqual(permission, "android.permission.READ_PHONE_STATE")
                                    || Intrinsics.areEqual(permission, "android.permission.READ_SMS")
                                    || Intrinsics.areEqual(permission, "android.permission.SEND_SMS")
                                    || Intrinsics.areEqual(permission, "android.permission.RECEIVE_SMS")
                                    || Intrinsics.areEqual(permission, "android.permission.READ_CALENDAR")
                                    || Intrinsics.areEqual(permission, "android.permission.WRITE_CALENDAR")) {
                                mappedPermissions.add(PersonalData.INSTANCE);
                            }
                            if (Intrinsics.areEqual(permission, "android.permission.KILL_BACKGROUND_PROCESSES")) {
                                mappedPermissions.add(KillBackgroundProcesses.INSTANCE);
                            }
                            if (Intrinsics.areEqual(permission, "android.permission.ACCESS_COARSE_LOCATION")
                                    || Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION")) {
                                mappedPermissions.add(Location.INSTANCE);
                            }
                        }
                        // Each permission group only once, in first-seen order
                        List<Permission> distinctPermissions = CollectionsKt.toList(new LinkedHashSet<>(mappedPermissions));
                        // Apps with no recognised permission are still added, with an empty list;
                        // findUntrustedApps filters those out.
                        installed_apps.add(new InstalledAppInfo(packageInfo, distinctPermissions));
                    }
                }
            }
            // Permission strings outside the groups above are ignored.
            it.onSuccess(installed_apps);
        });
    }

    public AppRepository(AppDao appStorage, InstalledAppDao installedAppStorage,
                         Context context, PackageManager packageManager,
                         EmptyMarker mapper) {
        this.appStorage = appStorage;
        this.installedAppStorage = installedAppStorage;
        this.context = context;
        this.packageManager = packageManager;
        this.mapper = mapper;
    }
}
