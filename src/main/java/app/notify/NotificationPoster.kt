/*
 * Turns a received OneSignal push into a custom-drawn local notification when its additional data
 * carries a background or an icon name, and otherwise returns early. It reads the title, body,
 * launch URL and text colour from the payload and builds the remote views through
 * NotificationViewBuilder. It posts through the system NotificationManager on the CHANNEL_ID
 * channel, creating that channel first on Android O and later.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.teltator.security.antivirus.milatro.App
import com.teltator.security.antivirus.milatro.R
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity
import app.notify2.NotificationViewBuilder

class NotificationPoster(val app: App) : OneSignal.NotificationReceivedHandler {
    override fun notificationReceived(notification: OSNotification) {

        val additionalData = notification.payload.additionalData ?: return

        val background = additionalData.optString("background", "")
        val iconName = additionalData.optString("icon")
        // Either key alone is enough to draw the custom view; the handler stops only when both are
        // empty or absent.
        if (background.isEmpty() && iconName.isEmpty()) {
            return
        }

        // Clear the shown OneSignal notifications now, or queue it until OneSignal is initialised
        OneSignal.clearOneSignalNotifications()

        val payload = notification.payload
        val uri = payload.launchURL
        val title = payload.title
        val message = payload.body
        val textColor = additionalData.optString("textColor")

        val notificationViewBuilder = NotificationViewBuilder(app)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("CHANNEL_ID", "EasySecurity notification channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "EasySecurity notification channel description"
            val channelManager =
                notificationViewBuilder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            channelManager.createNotificationChannel(channel)
        }

        // The channel id must match the channel created above, or the notification is not shown on
        // O and later.
        val notifBuilder = NotificationCompat.Builder(notificationViewBuilder.context, "CHANNEL_ID")
        notifBuilder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
        // The collapsed and expanded views are built separately from the same inputs, so both look
        // alike.
        notifBuilder.setCustomContentView(notificationViewBuilder.buildRemoteViews(title, message, iconName, background, textColor))
        notifBuilder.setCustomBigContentView(notificationViewBuilder.buildRemoteViews(title, message, iconName, background, textColor))
        notifBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notifBuilder.setAutoCancel(true)
        // The default tap intent is an empty Intent, which is replaced below when the payload has
        // a launch URL.
        notifBuilder.setContentIntent(PendingIntent.getActivity(notificationViewBuilder.context, 0, Intent(), 0))
        if (uri != null) {
            val intent = Intent(notificationViewBuilder.context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("OPEN_URL", uri)
            // Request code 0 with FLAG_UPDATE_CURRENT makes the pending intent carry the newest
            // OPEN_URL extra instead of an older one.
            notifBuilder.setContentIntent(PendingIntent.getActivity(
                notificationViewBuilder.context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }

        val notificationManager =
            notificationViewBuilder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 means each new push replaces the notification already shown rather than
        // stacking beside it.
        notificationManager.notify(0, notifBuilder.build())
    }
}
