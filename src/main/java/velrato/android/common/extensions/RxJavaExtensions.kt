/*
 * Helpers for RxJava 1 streams: work on the io scheduler with results on the Android main thread,
 * null filtering, subscribing with errors logged, and turning a Single into a coroutine result.
 * awaitSingle is the bridge that DatabaseExtensions' await uses, and the Observable form goes
 * through toSingle, so it expects exactly one item.
 */
package velrato.android.common.extensions

import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import velrato.android.logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Works in the background and delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.onBackgroundReturnOnMain(): Single<T> = applySchedulers()

/**
 * The non-null assertion can't fail, since filter has already removed every null.
 */
fun <T> Observable<T?>.ignoreNulls(): Observable<T> = filter { it != null }.map { it!! }

fun <T : Any> Single<out T?>.ignoreNulls(): Observable<T> = toObservable().filter { it != null }.map { it!! }

/** Subscribes with [onNext] for each item; an error is logged. */
fun <T> Observable<T>.subscribeWithAction(onNext: (T) -> Unit): Subscription =
    subscribe({ onNext(it) }, { Logger.logException(it) })

/**
 * As with the Observable form, an error reaches only the logger, and the caller gets no failure
 * callback.
 */
fun <T> Single<T>.subscribeWithAction(onSuccess: (T) -> Unit): Subscription =
    subscribe({ onSuccess(it) }, { Logger.logException(it) })

fun <T> Observable<T>.subscribeOnSuccess(onNext: (T) -> Unit): Subscription = subscribeWithAction(onNext)

fun <T> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Subscription = subscribeWithAction(onSuccess)

/** Waits for the value of the Single; unsubscribes when the coroutine is cancelled. */
suspend fun <T> Single<T>.awaitSingle(): T = suspendCancellableCoroutine { continuation ->
    val subscription = subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    // Without this, a cancelled coroutine would leave the upstream work running with nobody
    // waiting for its result.
    continuation.invokeOnCancellation { subscription.unsubscribe() }
}

/**
 * toSingle emits an error when the Observable completes without items or emits more than one.
 */
suspend fun <T> Observable<T>.awaitSingle(): T = toSingle().awaitSingle()

object RxJavaExtensionsUtils {
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.applySchedulers()

    fun <T> subscribeOnNext(observable: Observable<T>, onNext: (T) -> Unit): Subscription =
        observable.subscribeWithAction(onNext)
}
