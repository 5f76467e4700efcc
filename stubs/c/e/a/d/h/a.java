// Stands for the Facebook mediation extras (FacebookExtras): a = the native-banner flag the ad request bundle carries.
package c.e.a.d.h;

public final class a {
    public static boolean a;

    private a() {
    }
}
