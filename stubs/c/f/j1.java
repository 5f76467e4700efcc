// Stand-in for OneSignal 3.x OSNotification (obfuscated name): a = payload.
package c.f;

public class j1 {
    public m1 a;
}
