// Stand-in for OneSignal 3.x OSNotificationPayload (obfuscated name): a = notificationID, d = title, e = body, f = additionalData, g..j = icons and accent colour, k = launchURL, l = sound, m = ledColor, n = lockScreenVisibility, o/p = group key and message, q = actionButtons, r = fromProjectNumber, t = collapseId, u = priority, v = rawPayload.
package c.f;

import org.json.JSONObject;

import java.util.List;

public class m1 {
    public String a;
    public String d;
    public String e;
    public JSONObject f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public int n = 1;
    public String o;
    public String p;
    public List<a> q;
    public String r;
    public String t;
    public int u;
    public String v;

    // ActionButton: a = id, b = text, c = icon.
    public static class a {
        public String a;
        public String b;
        public String c;
    }
}
