/*
 * Subclasses implement runSync, which returns an RxJava Single that emits a number when the step
 * completes.
 */
package velrato.android.common.domain.sync.task

import rx.Single

/**
 * One step of a sync chain, run as a Single; a manual sync is one the user asked for.
 */
abstract class SyncTask {

    abstract fun runSync(isManualSync: Boolean): Single<Number>
}
