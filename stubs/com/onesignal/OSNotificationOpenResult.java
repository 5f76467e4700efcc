// Stand-in for OneSignal 3.x OSNotificationOpenResult: the notification that was opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
