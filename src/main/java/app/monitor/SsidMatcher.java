/*
 * Maps a stored WifiEntity to true when its ssid equals the one given at construction, comparing
 * null-safely; otherwise it maps to false.
 */
package app.monitor;

import app.wifi.store.WifiEntity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SsidMatcher<T, R> implements Function<WifiEntity, Boolean> {
    public final String ssid;

    public SsidMatcher(String str) {
        this.ssid = str;
    }

    @Override
    public final Boolean apply(WifiEntity it) {
        return Boolean.valueOf(Intrinsics.areEqual(it.ssid, this.ssid));
    }
}
