// Obfuscated name of io.reactivex.schedulers.Schedulers; hands on to its schedulers.
package i.c.w;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

// Its static scheduler fields in declaration order (SINGLE, COMPUTATION, IO): b is COMPUTATION,
// c_4 is IO.
public final class a {
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c_4 = Schedulers.io();

    private a() {
    }
}
