/*
 * Builds and posts a notification with a custom expanded layout that opens the app when tapped.
 * showNotification picks the launch activity from a RemoteSettings flag and packs the URL, log id
 * and extras into the intent. It makes sure the channel exists on API 26 and up, fills the
 * RemoteViews and builder, and hands a NotifyRunnable to the main looper. The notification
 * therefore appears only after the RemoteSettings delay, and the builder becomes a notification at
 * that moment.
 */
package app.notify2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notify.RemoteSettings
import com.teltator.security.antivirus.milatro.R
import com.teltator.security.antivirus.milatro.presentation.screens.main.MainActivity
import com.teltator.security.antivirus.milatro.presentation.screens.splash.SplashActivity

object NotificationHelper {

    /**
     * Builds the notification when run, not when posted; a later post with the same id replaces
     * the shown notification.
     */
    class NotifyRunnable(private val manager: NotificationManager, private val id: Int,
                         private val builder: NotificationCompat.Builder) : Runnable {
        override fun run() {
            manager.notify(id, builder.build())
        }
    }

    @Suppress("DEPRECATION")
    fun showNotification(context: Context,
                         openUrl: String,
                         channelId: String, channelName: String,
                         id: Int,
                         @DrawableRes
                         iconRes: Int?,
                         title: String, text: String, timeoutAfter: Long? = null,
                         logId: String, extras: Bundle? = null, everyday: Boolean? = false,
                         layoutRes: Int = R.layout.notification_layout) {

        // A null everyday counts as false, which selects the on-event splash setting below.
        val everydayActive = everyday ?: false

        val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent =
            if ((if (everydayActive) RemoteSettings.pushEverydaySplashInterstitialEnabled else RemoteSettings.pushOnEventSplashInterstitialEnabled)) {
                Intent(context, SplashActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }

        // Lets the activity start from the notification, outside any existing activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.putExtra("OPEN_URL", openUrl)
        intent.putExtra("PUSH_LOG_ID", logId)

        extras?.let { intent.putExtra("PUSH_EXTRAS", it) }


        // Using id as the request code keeps one PendingIntent per notification id. With
        // FLAG_UPDATE_CURRENT, a later call with the same id replaces the extras of the earlier
        // intent.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // создаем канал уведомлений (для API 26+)
        val channel: NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH)

            // Creating a channel whose id already exists does not change its importance, so
            // IMPORTANCE_HIGH takes effect only the first time.
            notificationManager.createNotificationChannel(channel)
        }

        val remoteViews =
            RemoteViews(
                context.packageName,
                layoutRes
            )

        if (iconRes != null) {
            remoteViews.setImageViewResource(R.id.icon_iv, iconRes)
        }

        remoteViews.setTextViewText(R.id.title_tv, title)
        remoteViews.setTextViewText(R.id.content_tv, text)

        // Hiding the view keeps an empty body from leaving a blank line under the title in the
        // custom layout.
        if (text.isEmpty()) {
            remoteViews.setViewVisibility(R.id.content_tv, View.GONE)
        }

        // The custom layout is used only for the expanded view; the collapsed view shows the plain
        // title and text set here.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentIntent(pendingIntent)
            .setCustomBigContentView(remoteViews)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_threats)
            .setGroup("helperGroup")
            .setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentText(text)

        if (iconRes != null) {
            // render the icon drawable into a bitmap for the large icon
            val drawable = ContextCompat.getDrawable(context, iconRes)
            val bitmap: Bitmap? = if (drawable != null) {
                val iconBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888)
                val canvas = Canvas(iconBitmap)
                // The bitmap matches the drawable's intrinsic width and height, and these bounds
                // make the drawable fill it fully.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                iconBitmap
            } else {
                null
            }
            builder.setLargeIcon(bitmap)
        }

        if (timeoutAfter != null) {
            builder.setTimeoutAfter(timeoutAfter)
        }

        // The delay comes from the on-event setting even for everyday pushes; for example, 3
        // seconds becomes 3000 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            NotifyRunnable(notificationManager, id, builder),
            (RemoteSettings.pushOnEventShowDelaySec * 1000).toLong()
        )
    }
}
