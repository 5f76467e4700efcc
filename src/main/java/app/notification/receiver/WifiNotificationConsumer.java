/*
 * Reacts to a Boolean emission for one Wi-Fi network. On false it shows the Wi-Fi notification,
 * logs push_impression_wifi through the receiver's analytics, and saves networkKey through the
 * receiver's wifiDataRepository; on true it does nothing. Both receiver fields must be set before
 * a false arrives, or their access throws.
 */
package app.notification.receiver;

import android.content.Context;

import app.milatro.contracts.PackageUninstaller;
import app.notify2.NotificationHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;
import com.teltator.security.antivirus.milatro.presentation.receivers.WifiReceiver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WifiNotificationConsumer<T> implements Consumer {

    public final WifiReceiver wifiReceiver;
    public final Context context;
    public final String networkKey;

    /**
     * networkKey is stored as given and later passed unchanged to saveSsid.
     */
    public WifiNotificationConsumer(WifiReceiver receiver, Context context, String str) {
        this.wifiReceiver = receiver;
        this.context = context;
        this.networkKey = str;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Unboxing a null emission would throw NullPointerException here.
        if (!((Boolean) obj).booleanValue()) {
            WifiReceiver receiver = this.wifiReceiver;
            Context context = this.context;
            if (receiver == null) {
                throw null;
            }

            NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            String channelName = context.getString(R.string.helper_notification_channel_name);
            Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.stri\u2026otification_channel_name)");
            Integer icon = Integer.valueOf(R.drawable.ic_wifi);
            // The notification opens the threats scan screen, with an empty body text and this
            // title.
            String title = context.getString(R.string.title_wifi_notification);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026.title_wifi_notification)");
            // The last three parameters are passed at their default values
            notificationHelper.showNotification(context,
                    "xxx://com.teltator.security.antivirus.milatro/screen/threats_scan",
                    "helper", channelName, 103, icon, title, "",
                    TimeUnit.HOURS.toMillis(1), "wifi", null, false, R.layout.notification_layout);

            FirebaseAnalytics firebaseAnalytics = receiver.analytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
            firebaseAnalytics.logEvent("push_impression_wifi", null);

            // Read again through this.wifiReceiver rather than the local receiver, which refers to
            // the same object.
            PackageUninstaller wifiDataRepository = this.wifiReceiver.wifiDataRepository;
            if (wifiDataRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiDataRepository");
                throw null;
            }
            // The save runs on the io scheduler and completes on the main thread, where NoOpAction
            // ignores the completion.
            wifiDataRepository.saveSsid(this.networkKey).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(NoOpAction.INSTANCE);
        }
    }
}
