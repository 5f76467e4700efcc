// Stands for Play Core's completion-listener entry: the executor a complete listener runs on, with the listener.
package c.e.b.g.a.g;

import java.util.concurrent.Executor;

public final class g_2<ResultT> {
    final Executor executor;
    final a<ResultT> listener;

    public g_2(Executor executor, a<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
