// Stand-in for OneSignal 3.x OSNotification: the notification's payload.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
