package app.ads.util;

/**
 * Stateless, so one shared INSTANCE serves every task. Success needs no extra work here.
 */
public final class EmptyResultListener<ResultT> implements c.e.b.g.a.g.c_2 {
    public static final EmptyResultListener INSTANCE = new EmptyResultListener<>();

    @Override
    public void a(Object o) {
        // Nothing to do on success
    }
}
