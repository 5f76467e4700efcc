// Stand-in for OneSignal 3.x OSNotificationOpenResult (obfuscated name): a = notification.
package c.f;

public class l1 {
    public j1 a;
}
