// Stands for Play Core's TaskExecutors: a = MAIN_THREAD (the gms main-thread executor).
package c.e.b.g.a.g;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private e_2() {
    }
}
