// Stands for ReferrerDetails: a = the original bundle its getters read.
package c.b.a.a;

import android.os.Bundle;

import com.android.installreferrer.api.ReferrerDetails;

public final class d extends ReferrerDetails {
    public final Bundle a;

    public d(Bundle bundle) {
        super(bundle);
        this.a = bundle;
    }

    // Rebuilds the bundle under the keys the Play Store service answers with.
    static d of(ReferrerDetails details) {
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", details.getInstallReferrer());
        bundle.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        bundle.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        bundle.putBoolean("google_play_instant", details.getGooglePlayInstantParam());
        bundle.putLong("referrer_click_timestamp_server_seconds", details.getReferrerClickTimestampServerSeconds());
        bundle.putLong("install_begin_timestamp_server_seconds", details.getInstallBeginTimestampServerSeconds());
        bundle.putString("install_version", details.getInstallVersion());
        return new d(bundle);
    }
}
