/*
 * Handles a OneSignal notification being opened. It logs the payload as JSON and, when the payload
 * carries a launch URL, starts SplashActivity with that URL as an extra. The App reference
 * supplies the context used to build and start the intent.
 */
package app.notify;

import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.teltator.security.antivirus.milatro.App;
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity;

public final class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    public final App app;

    public NotificationOpenedHandler(App app) {
        this.app = app;
    }

    @Override
    public final void notificationOpened(OSNotificationOpenResult result) {
        StringBuilder builder = new StringBuilder("result.notification.payload.toJSONObject().toString(): ");
        Log.i("OSNotificationPayload", builder.append(result.notification.payload.toJSONObject().toString()).toString());
        String launchUrl = result.notification.payload.launchURL;
        // Without a launch URL the method only logs, and no activity starts.
        if (launchUrl != null) {
            Log.i("OneSignalExample", "launchUrl set with value: " + launchUrl);
            Intent intent = new Intent(this.app.getApplicationContext(), SplashActivity.class);
            // Needed because the activity is started from the application object, which is not an
            // activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("OPEN_URL", launchUrl);
            Log.i("OneSignalExample", "openURL = " + launchUrl);
            this.app.startActivity(intent);
        }
    }
}
