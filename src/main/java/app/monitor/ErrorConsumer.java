package app.monitor;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final SingleEmitter<?> emitter;

    @Override
    public void accept(Throwable t) {
        // tryOnError is false once the emitter has terminated or been disposed; the error then
        // goes to RxJavaPlugins.onError instead of being lost.
        if (!this.emitter.tryOnError(t)) {
            RxJavaPlugins.onError(t);
        }
    }

    public ErrorConsumer(SingleEmitter<?> emitter) {
        this.emitter = emitter;
    }
}
