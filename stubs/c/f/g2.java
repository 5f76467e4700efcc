// Stand-in for OneSignal 3.x (obfuscated name; OneSignal is not served): initialises, stores its handlers, queues tasks until init, and hands a received or opened notification to them when handleNotificationReceived / handleNotificationOpen is called; no push service here.
package c.f;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class g2 {
    // c_4 = appContext, set by init
    public static Context c_4;

    private static boolean initDone;
    private static m_2 notificationReceivedHandler;
    private static l_2 notificationOpenedHandler;
    private static final List<Runnable> taskQueue = new ArrayList<>();

    private g2() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    // F = shouldRunTaskThroughQueue
    public static synchronized boolean F() {
        return !initDone;
    }

    // d = addTaskToQueue
    public static synchronized void d(Runnable task) {
        taskQueue.add(task);
    }

    // a = Log(level, message, throwable); ERROR is the only level the app logs at.
    public static void a(k_2 level, String message, Throwable throwable) {
        Log.e("OneSignal", message, throwable);
    }

    public static void handleNotificationReceived(j1 notification) {
        m_2 handler = notificationReceivedHandler;
        if (handler != null) {
            handler.a(notification);
        }
    }

    public static void handleNotificationOpen(l1 result) {
        l_2 handler = notificationOpenedHandler;
        if (handler != null) {
            handler.a(result);
        }
    }

    private static void init(Builder builder) {
        List<Runnable> pending;
        synchronized (g2.class) {
            c_4 = builder.context.getApplicationContext();
            notificationReceivedHandler = builder.receivedHandler;
            notificationOpenedHandler = builder.openedHandler;
            initDone = true;
            pending = new ArrayList<>(taskQueue);
            taskQueue.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }

    public static final class Builder {
        final Context context;
        m_2 receivedHandler;
        l_2 openedHandler;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setNotificationReceivedHandler(m_2 handler) {
            this.receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(l_2 handler) {
            this.openedHandler = handler;
            return this;
        }

        public void init() {
            g2.init(this);
        }
    }

    // NotificationReceivedHandler: a = notificationReceived.
    public interface m_2 {
        void a(j1 notification);
    }

    // NotificationOpenedHandler: a = notificationOpened.
    public interface l_2 {
        void a(l1 result);
    }

    // LOG_LEVEL
    public enum k_2 {
        ERROR
    }

    // PendingTaskRunnable: runs the queued task.
    public static final class r implements Runnable {
        private final Runnable task;

        public r(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }
}
