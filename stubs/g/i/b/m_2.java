// Obfuscated name of androidx.core.app.NotificationCompat.Builder; extends it.
package g.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

// The fields mirror the builder's package-private ones (x mNotification, r mContentView,
// s mBigContentView, i mPriority, f mContentIntent); a() hands them on before build().
public class m_2 extends NotificationCompat.Builder {
    public final Notification x = new Notification();
    public RemoteViews r;
    public RemoteViews s;
    public int i;
    public PendingIntent f;

    public m_2(Context context, String channelId) {
        super(context, channelId);
    }

    // setFlag
    public void f(int mask, boolean value) {
        if (value) {
            x.flags |= mask;
        } else {
            x.flags &= ~mask;
        }
    }

    // build
    public Notification a() {
        setSmallIcon(x.icon);
        setCustomContentView(r);
        setCustomBigContentView(s);
        setPriority(i);
        setContentIntent(f);
        Notification notification = build();
        notification.flags |= x.flags;
        return notification;
    }
}
