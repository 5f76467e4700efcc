/*
 * Fills the expanded notification layout as RemoteViews from plain strings: title and message
 * text, one color for both, an icon chosen by a symbol key and an optional background chosen by a
 * gradient key. Unknown keys never fail: the icon falls back to a default drawable and the
 * background stays as the layout defines it. toColor turns a hex string without its leading '#'
 * into a color int for the text.
 */
package app.notify2;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.teltator.security.antivirus.milatro.R;

public final class NotificationViewBuilder {

    public final Context context;

    public NotificationViewBuilder(Context context) {
        this.context = context;
    }

    public final RemoteViews buildRemoteViews(String title, String message, String symbol, String gradient,
            String titleColor) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification_big);
        views.setTextViewText(R.id.textViewNotificationTitle, title);
        views.setTextViewText(R.id.textViewNotificationMessage, message);
        // The message reuses titleColor, so both lines always share one color; an empty string
        // gives black for both.
        views.setTextColor(R.id.textViewNotificationTitle, toColor(titleColor));
        views.setTextColor(R.id.textViewNotificationMessage, toColor(titleColor));

        Integer icon;
        // Switching on a null symbol throws NullPointerException; any unlisted key, such as
        // "info", leaves icon null.
        switch (symbol) {
            case "warning-round-yellow":
                icon = R.drawable.ic_warning_round_yellow;
                break;
            case "warning-shield-yellow":
                icon = R.drawable.ic_warning_shield_yellow;
                break;
            case "warning-triangle-yellow":
                icon = R.drawable.ic_warning_triangle_yellow;
                break;
            case "warning-shield-black":
                icon = R.drawable.ic_warning_shield_black;
                break;
            case "warning-shield-white":
                icon = R.drawable.ic_warning_shield_white;
                break;
            case "box-important-black":
                icon = R.drawable.ic_box_important_black;
                break;
            case "box-important-white":
                icon = R.drawable.ic_box_important_white;
                break;
            case "alert":
                icon = R.drawable.ic_alert;
                break;
            case "battery":
                icon = R.drawable.ic_battery_notification;
                break;
            default:
                icon = null;
                break;
        }
        // A null icon falls back to the default status icon, so the image view always gets a
        // drawable.
        views.setImageViewResource(R.id.imageViewNotificationIcon,
                icon != null ? icon.intValue() : R.drawable.ic_stat_onesignal_default);

        Integer background;
        switch (gradient) {
            case "yellow-orange":
                background = R.drawable.notification_gradient_yellow_orange;
                break;
            case "blue-purple":
                background = R.drawable.notification_gradient_blue_purple;
                break;
            default:
                background = null;
                break;
        }
        // Only the two known gradients change the root background; other keys keep the layout's
        // own one.
        if (background != null) {
            views.setInt(R.id.root, "setBackgroundResource", background.intValue());
        }
        return views;
    }

    /**
     * Prepends '#', so "FF0000" parses as red; an invalid hex makes Color.parseColor throw
     * IllegalArgumentException, and null fails on length().
     */
    public final int toColor(String color) {
        return color.length() > 0 ? Color.parseColor("#" + color) : Color.BLACK;
    }
}
