// Stands for gms TaskExecutors: a = MAIN_THREAD.
package c.e.b.e.p;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private k_2() {
    }
}
