package com.teltator.security.antivirus.milatro;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class S10ScratchTest {
    @Test
    public void t() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ComponentName cn = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cn, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Intent i = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(cn);
        System.out.println("S10 query " + app.getPackageManager().queryIntentServices(i, 0));
        shadowOf(app).setComponentNameAndServiceForBindService(cn, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle b = new Bundle(); b.putString("install_referrer", "x"); return b;
            }
        });
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        client.startConnection(new InstallReferrerStateListener() {
            public void onInstallReferrerSetupFinished(int code) { System.out.println("S10 code " + code); }
            public void onInstallReferrerServiceDisconnected() { System.out.println("S10 disc"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("S10 ready " + client.isReady());
    }
}
