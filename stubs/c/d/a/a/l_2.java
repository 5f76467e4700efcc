// Stands for Cicerone's ResultWire: a = the listeners by result key.
package c.d.a.a;

import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    public final Map<String, k_2> a = new HashMap<>();
}
