// Stand-in for Firebase Analytics: records the events it is given, in order, in a list a test can read; no network.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    // Each logged event as (name, parameters); parameters may be null.
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    // One shared instance per process, as the SDK gives.
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // The name and parameters are stored unchecked in this stub; the SDK validates event names
        // and parameters.
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }
}
