// Stands for Play Core's Task (not in review 2.0.1): hands on to the gms Task the served review library returns. g = isSuccessful, f = getResult, b(executor, l) = addOnFailureListener, c = addOnSuccessListener, b.a(entry) + e() = addOnCompleteListener.
package c.e.b.g.a.g;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class r<ResultT> {
    private final Task<ResultT> task;
    public final Listeners b = new Listeners();

    public r(Task<ResultT> task) {
        this.task = task;
    }

    public boolean g() {
        return task.isSuccessful();
    }

    public ResultT f() {
        return task.getResult();
    }

    public r<ResultT> b(Executor executor, b listener) {
        task.addOnFailureListener(executor, listener::b);
        return this;
    }

    public r<ResultT> c(Executor executor, c_2<? super ResultT> listener) {
        task.addOnSuccessListener(executor, listener::a);
        return this;
    }

    // Hands the queued complete listeners on to the task, which calls each once it is done.
    public void e() {
        for (g_2<ResultT> entry : b.drain()) {
            task.addOnCompleteListener(entry.executor, done -> entry.listener.a(this));
        }
    }

    // The complete listeners waiting to be handed on: a = add.
    public final class Listeners {
        private final List<g_2<ResultT>> queue = new ArrayList<>();

        public synchronized void a(g_2<ResultT> entry) {
            queue.add(entry);
        }

        synchronized List<g_2<ResultT>> drain() {
            List<g_2<ResultT>> entries = new ArrayList<>(queue);
            queue.clear();
            return entries;
        }
    }
}
