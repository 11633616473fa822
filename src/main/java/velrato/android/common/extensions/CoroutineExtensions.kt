/*
 * Coroutine helpers that run a suspend action over a collection either all at once or one element
 * after another, plus a factory for shared flows. forEachAsync and mapAsync start one async child
 * per element inside coroutineScope, so the first failure cancels the other children and is
 * rethrown to the caller. batchRequests combines the two: chunks run in order, and the elements of
 * one chunk run at once.
 */
package velrato.android.common.extensions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Example: 25 objects give batches of 10, 10 and 5, and a batch starts only after every request of
 * the one before has returned.
 */
private const val REQUEST_BATCH_SIZE = 10

/** Runs [action] for all elements at once and returns when every one has finished. */
suspend fun <T> Iterable<T>.forEachAsync(action: suspend (T) -> Unit) {
    coroutineScope { map { async { action(it) } }.awaitAll() }
}

suspend fun <T> Array<T>.forEachAsync(action: suspend (T) -> Unit) = asList().forEachAsync(action)

/** Runs [action] for one element after the other. */
suspend fun <T> Iterable<T>.forEachSuspending(action: suspend (T) -> Unit) {
    for (element in this) action(element)
}

suspend fun <T> Iterable<T>.forEachSuspend(action: suspend (T) -> Unit) = forEachSuspending(action)

/** [transform] of all elements at once, in the order of the elements. */
suspend fun <T, R> Iterable<T>.mapAsync(transform: suspend (T) -> R): List<R> =
    coroutineScope { map { async { transform(it) } }.awaitAll() }

/** Sends the requests a batch at a time, the requests of one batch at once. */
suspend fun <T> batchRequests(objects: List<T>, sendRequest: suspend (T) -> Unit) {
    objects.chunked(REQUEST_BATCH_SIZE).forEachSuspending { batch -> batch.forEachAsync(sendRequest) }
}

/** A flow for a bus: no replay, and room to emit without waiting for the collectors. */
fun <T> createSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 64)

fun <T> createMutableSharedFlow(): MutableSharedFlow<T> = createSharedFlow()
