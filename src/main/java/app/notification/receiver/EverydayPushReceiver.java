/*
 * Decides on each broadcast whether to post the rotating everyday push, then builds and shows it
 * after a delay on the main thread. The checks run in a fixed order: already sent today, start
 * delay since first run, local hour window, load state of the four home categories, then
 * connection state. Any failing check returns without storing anything, so a later broadcast tries
 * again. The delayed runnable picks the next push id, logs an impression, maps the id to a title,
 * text and layout, shows the notification and records the day and id. The stored sent day and last
 * sent id are the only state carried between broadcasts.
 */
package app.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.notify.RemoteSettings;
import app.prefs.UserPrefs;
import app.push.EverydayPush;
import app.milatro.contracts.CleanupResultsSource;
import app.milatro.contracts.PreferenceStore;
import app.milatro.contracts.ScanSummarySource;
import app.notify2.NotificationHelper;
import app.threat.model.ConnectionState;
import app.threat.model.cleanup.CleanupCategory;
import app.shared.text.util.StringFormatter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.AndroidInjection;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.random.Random;

/**
 * Alarm-driven receiver that posts at most one rotating "everyday" push per day, and only after
 * the delay, hour, scan and connection checks pass. All fields stay null until
 * AndroidInjection.inject fills them in onReceive.
 */
public final class EverydayPushReceiver extends BroadcastReceiver {

    /**
     * Supplies the four category states; a push is only considered while at least one of them is
     * not HomeItemLoaded.
     */
    public CleanupResultsSource homeRepository;

    /**
     * Supplies the connection state; only CONNECTED lets a push through.
     */
    public ScanSummarySource internetConnectionRepository;

    /**
     * Holds the sent day, first run time, last sent id, push count and the push entries
     * themselves.
     */
    public PreferenceStore everydayPushRepository;

    /**
     * Its first-flow flag picks which start delay applies.
     */
    public UserPrefs userPrefs;

    /**
     * Receives the push_impression_everyday event each time the delayed runnable runs.
     */
    public FirebaseAnalytics analytics;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Must come before any field use below, or the first repository call throws
        // NullPointerException.
        AndroidInjection.inject(this, context);

        // The stored value is a day number; a push is shown at most once per day
        boolean shown = everydayPushRepository.getPushSentDay() >= TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        // The day number is epoch milliseconds divided into whole days, so the day turns over at
        // UTC midnight, not local midnight. A stored day of 19000 with today also 19000 returns
        // here; a stored 18999 goes on.
        if (shown)
            return;

        // A null first run time means none was recorded, and the delay check below then passes at
        // once.
        Long firstRunTime = everydayPushRepository.getFirstRunTime();
        // The delay is in hours and comes from remote settings, with a separate value once the
        // first flow is saved as complete.
        long startDelayFromInstall = userPrefs.isFirstFlowCompleteSaved() ?
                RemoteSettings.pushEverydayStartDelayAfterFirstFlowHours :
                RemoteSettings.pushEverydayStartDelayHours;
        // With a 24-hour delay and a first run 10 hours ago, 10 h is less than 24 h, so nothing
        // happens and nothing is stored.
        if (firstRunTime == null || System.currentTimeMillis() - firstRunTime.longValue() >= TimeUnit.HOURS.toMillis(startDelayFromInstall)) {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Local hours 9 to 23 inclusive pass: 8:59 is skipped, 23:59 is allowed.
            if (9 <= hour && 23 >= hour) {
                CleanupCategory cacheResult = homeRepository.getThreatsState();
                CleanupCategory systemResult = homeRepository.getMemoryState();
                CleanupCategory residualResult = homeRepository.getCpuState();
                CleanupCategory temporaryResult = homeRepository.getBatteryState();
                // True only when all four states are HomeItemLoaded; in that case no push is sent.
                boolean isScanned = cacheResult instanceof CleanupCategory.HomeItemLoaded &&
                        systemResult instanceof CleanupCategory.HomeItemLoaded &&
                        residualResult instanceof CleanupCategory.HomeItemLoaded &&
                        temporaryResult instanceof CleanupCategory.HomeItemLoaded;
                if (isScanned)
                    return;

                if (internetConnectionRepository.getConnectionState() != ConnectionState.CONNECTED)
                    return;

                // The checks above are made at receive time and are not repeated when the runnable
                // fires after pushEverydayShowDelaySec seconds.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Entry ids run up to getPushCount() and then wrap to 1. With a push
                        // count of 7, a last sent id of 3 gives id 4, and a last sent id of 7
                        // gives 8, which wraps to id 1.
                        int count = everydayPushRepository.getLastSentId() + 1;
                        int id = count > everydayPushRepository.getPushCount() ? 1 : count;
                        // The entry's own id, not the computed id, drives analytics and the switch
                        // below.
                        EverydayPush everydayPush = everydayPushRepository.getPush(id);

                        Bundle bundle = new Bundle();
                        bundle.putInt("push_id", everydayPush.id);
                        bundle.putInt("hour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                        // The impression is logged before the switch, so it is logged even for an
                        // id that ends up showing nothing.
                        analytics.logEvent("push_impression_everyday", bundle);

                        NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
                        String deepLink = everydayPush.deepLink;
                        int pushId = everydayPush.id;
                        // The orange layout is the fallback that cases 3 and 4 keep.
                        Integer layout = R.layout.notification_getting_slower_orange;
                        String title;
                        String text;
                        switch (pushId) {
                            case 1: {
                                // Kotlin's nextInt excludes the upper bound, so the percent is 80
                                // to 89.
                                int percent = Random.Default.nextInt(80, 90);
                                title = context.getString(R.string.device_is_getting_slower);
                                String subtitle = context.getString(R.string.device_is_getting_slower_subtitle);
                                // The random percent and the subtitle resource are passed to
                                // StringFormatter.format to build the text.
                                text = StringFormatter.format(new Object[]{percent}, 1, subtitle,
                                        "java.lang.String.format(format, *args)");
                                layout = R.layout.notification_getting_slower;
                                break;
                            }
                            case 2: {
                                // Gives 11 to 18, as the upper bound is excluded.
                                int percent = Random.Default.nextInt(11, 19);
                                String titleFormat = context.getString(R.string.low_memory_notification_title);
                                title = StringFormatter.format(new Object[]{percent}, 1, titleFormat,
                                        "java.lang.String.format(format, *args)");
                                text = context.getString(R.string.low_memory_notification_subtitle);
                                layout = R.layout.notification_low_memory;
                                break;
                            }
                            // Same text as case 1 but with the orange fallback layout.
                            case 3: {
                                int percent = Random.Default.nextInt(80, 90);
                                title = context.getString(R.string.device_is_getting_slower);
                                String subtitle = context.getString(R.string.device_is_getting_slower_subtitle);
                                text = StringFormatter.format(new Object[]{percent}, 1, subtitle,
                                        "java.lang.String.format(format, *args)");
                                break;
                            }
                            // Plain resource strings, no random value, and the orange layout.
                            case 4:
                                title = context.getString(R.string.junk_overload_notification_title);
                                text = context.getString(R.string.junk_overload_notification_subtitle);
                                break;
                            case 5:
                                title = context.getString(R.string.virus_notification_title);
                                text = context.getString(R.string.virus_notification_subtitle);
                                layout = R.layout.notification_virus_scan;
                                break;
                            case 6: {
                                int percent = Random.Default.nextInt(80, 90);
                                title = context.getString(R.string.device_is_getting_slower);
                                String subtitle = context.getString(R.string.device_is_getting_slower_subtitle);
                                text = StringFormatter.format(new Object[]{percent}, 1, subtitle,
                                        "java.lang.String.format(format, *args)");
                                layout = R.layout.notification_getting_slower_blue;
                                break;
                            }
                            case 7: {
                                // A double in the range from 1.2 up to but not including 2.9.
                                double junkSize = Random.Default.nextDouble(1.2, 2.9);
                                String titleFormat = context.getString(R.string.junk_notification_title);
                                title = StringFormatter.format(new Object[]{junkSize}, 1, titleFormat,
                                        "java.lang.String.format(format, *args)");
                                text = context.getString(R.string.junk_notification_subtitle);
                                layout = R.layout.notification_junk_blue;
                                break;
                            }
                            default:
                                // All three are set to null so that the show call below is skipped
                                // for an unknown id.
                                layout = null;
                                title = null;
                                text = null;
                                break;
                        }
                        Bundle extras = new Bundle();
                        // Carries the push id on the notification so its handling can report which
                        // push was tapped.
                        extras.putInt("push_id", pushId);
                        if (title != null && text != null && layout != null) {
                            String channelName = context.getString(R.string.helper_notification_channel_name);
                            // Sends the entry's deep link, the helper channel with its localized
                            // name, and the everyday tag with the extras.
                            notificationHelper.showNotification(context, deepLink, "helper", channelName, 104, null,
                                    title, text, null, "everyday", extras, Boolean.TRUE, layout);
                        }

                        // Written even when nothing was shown, so an unknown id still uses up the
                        // day.
                        everydayPushRepository.setPushSentDay(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()));
                        // The computed id, after any wrap to 1, becomes the base for the next
                        // rotation step.
                        everydayPushRepository.setLastSentId(id);
                    }
                }, RemoteSettings.pushEverydayShowDelaySec * 1000);
            }
        }
    }
}
