// Stand-in for OneSignal 3.x (OneSignal is not served): initialises, stores its handlers, queues tasks until init, and hands a received or opened notification to them when handleNotificationReceived / handleNotificationOpen is called; no push service here.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class OneSignal {
    // Set by init
    public static Context appContext;

    private static boolean initDone;
    private static NotificationReceivedHandler notificationReceivedHandler;
    private static NotificationOpenedHandler notificationOpenedHandler;
    private static final List<Runnable> taskQueue = new ArrayList<>();

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    // Clears the shown OneSignal notifications now, or queues it until OneSignal is initialised.
    public static void clearOneSignalNotifications() {
        Runnable clearTask = new ClearNotificationsTask();
        if (appContext != null && !shouldRunTaskThroughQueue()) {
            clearTask.run();
        } else {
            Log(LOG_LEVEL.ERROR,
                    "OneSignal.init has not been called. Could not clear notifications at this time - moving this operation toa waiting task queue.",
                    null);
            addTaskToQueue(new PendingTaskRunnable(clearTask));
        }
    }

    public static synchronized boolean shouldRunTaskThroughQueue() {
        return !initDone;
    }

    public static synchronized void addTaskToQueue(Runnable task) {
        taskQueue.add(task);
    }

    // ERROR is the only level logged at.
    public static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        Log.e("OneSignal", message, throwable);
    }

    /**
     * No code in this stub calls this; the library calls the received handler itself when a push
     * arrives.
     */
    public static void handleNotificationReceived(OSNotification notification) {
        NotificationReceivedHandler handler = notificationReceivedHandler;
        if (handler != null) {
            handler.notificationReceived(notification);
        }
    }

    /**
     * Likewise, the library calls the opened handler itself when the user opens a notification.
     */
    public static void handleNotificationOpen(OSNotificationOpenResult result) {
        NotificationOpenedHandler handler = notificationOpenedHandler;
        if (handler != null) {
            handler.notificationOpened(result);
        }
    }

    private static void init(Builder builder) {
        List<Runnable> pending;
        synchronized (OneSignal.class) {
            appContext = builder.context.getApplicationContext();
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
        NotificationReceivedHandler receivedHandler;
        NotificationOpenedHandler openedHandler;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public void init() {
            OneSignal.init(this);
        }
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public enum LOG_LEVEL {
        ERROR
    }

    // Runs the queued task.
    public static final class PendingTaskRunnable implements Runnable {
        private final Runnable task;

        public PendingTaskRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }

    // This stand-in never displays notifications itself, so there are none of its own to clear.
    static final class ClearNotificationsTask implements Runnable {
        @Override
        public void run() {
        }
    }
}
