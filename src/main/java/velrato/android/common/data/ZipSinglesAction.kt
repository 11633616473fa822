/*
 * Wraps a list of Singles as one source that succeeds with a count: 0 at once when the list is
 * empty, otherwise the list size after every Single has emitted, with subscription and delivery on
 * the IO scheduler.
 */
package velrato.android.common.data

import androidx.compose.runtime.internal.StabilityInferred
import rx.Single
import rx.SingleSubscriber
import rx.functions.FuncN
import rx.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class ZipSinglesAction<T : Number, S : Single<T>>(private val singles: List<S>) : Single.OnSubscribe<Number> {
    override fun call(singleSubscriber: SingleSubscriber<in Number>) {

        if (singles.isEmpty()) {
            singleSubscriber.onSuccess(0)
        } else {
            // Emits the number of zipped singles once all of them have completed
            val singleFunc = object : FuncN<Number> {
                override fun call(vararg args: Any?): Number {
                    // The values in args are ignored, so three singles give 3; an error from any
                    // single reaches the subscriber instead.
                    return singles.size
                }
            }

            Single.zip(singles, singleFunc)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(singleSubscriber)
        }
    }
}
