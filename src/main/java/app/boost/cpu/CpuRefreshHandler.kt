/*
 * Delays each item of the given stream by two seconds before passing it on.
 */
package app.boost.cpu

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * Takes the readings again REFRESH_SECONDS after each one, for as long as the stream is subscribed.
 */
object CpuRefreshHandler : Function<Flowable<Any>, Publisher<*>> {
    const val REFRESH_SECONDS = 2L

    /**
     * delay runs on Rx's computation scheduler by default.
     */
    override fun apply(completions: Flowable<Any>): Publisher<*> =
        completions.delay(REFRESH_SECONDS, TimeUnit.SECONDS)
}
