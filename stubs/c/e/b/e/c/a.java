// Stands for gms Tasks: N = forResult, d = call(executor, callable).
package c.e.b.e.c;

import c.e.b.e.p.f0;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a {
    private a() {
    }

    public static <T> f0<T> N(T result) {
        return new f0<>(Tasks.forResult(result));
    }

    public static <T> f0<T> d(Executor executor, Callable<T> callable) {
        return new f0<>(Tasks.call(executor, callable));
    }
}
