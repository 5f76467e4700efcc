package app.notify;

import android.content.Intent;
import android.util.Log;

import c.f.g2;
import c.f.l1;
import c.f.m1;

import com.teltator.security.antivirus.milatro.App;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Logs a JSON copy of the opened notification's payload and, if a launch URL is present, opens
 * SplashActivity with it.
 */
public final class NotificationOpenedHandler implements g2.l_2 {
    public final App app;

    public NotificationOpenedHandler(App app) {
        this.app = app;
    }

    @Override
    public final void a(l1 result) {
        StringBuilder builder = new StringBuilder("result.notification.payload.toJSONObject().toString(): ");
        m1 payload = result.a.a;
        Objects.requireNonNull(payload);
        JSONObject json = new JSONObject();
        // A failing put stops the copy at that field, but the JSON built up to that point is still
        // logged below.
        try {
            json.put("notificationID", payload.a);
            json.put("title", payload.d);
            json.put("body", payload.e);
            JSONObject additionalData = payload.f;
            // additionalData is left out entirely rather than stored as null.
            if (additionalData != null) {
                json.put("additionalData", additionalData);
            }
            json.put("smallIcon", payload.g);
            json.put("largeIcon", payload.h);
            json.put("bigPicture", payload.i);
            json.put("smallIconAccentColor", payload.j);
            json.put("launchURL", payload.k);
            json.put("sound", payload.l);
            json.put("ledColor", payload.m);
            json.put("lockScreenVisibility", payload.n);
            json.put("groupKey", payload.o);
            json.put("groupMessage", payload.p);
            if (payload.q != null) {
                JSONArray buttons = new JSONArray();
                for (m1.a button : payload.q) {
                    Objects.requireNonNull(button);
                    JSONObject buttonJson = new JSONObject();
                    // A failing button still adds its partial object, so the array keeps the same
                    // order and length as the payload's buttons.
                    try {
                        buttonJson.put("id", button.a);
                        buttonJson.put("text", button.b);
                        buttonJson.put("icon", button.c);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    buttons.put(buttonJson);
                }
                json.put("actionButtons", buttons);
            }
            json.put("fromProjectNumber", payload.r);
            json.put("collapseId", payload.t);
            json.put("priority", payload.u);
            json.put("rawPayload", payload.v);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Log.i("OSNotificationPayload", builder.append(json.toString()).toString());
        String launchUrl = result.a.a.k;
        // Only a null URL skips the launch; an empty string still starts the activity.
        if (launchUrl != null) {
            Log.i("OneSignalExample", "launchUrl set with value: " + launchUrl);
            Intent intent = new Intent(this.app.getApplicationContext(), SplashActivity.class);
            intent.addFlags(268435456);
            // The receiving screen has to read the URL under this exact OPEN_URL key.
            intent.putExtra("OPEN_URL", launchUrl);
            Log.i("OneSignalExample", "openURL = " + launchUrl);
            this.app.startActivity(intent);
        }
    }
}
