/*
 * Runs a suspending clean on the calling thread by blocking it with runBlocking, then reports
 * through the Rx SingleSubscriber: success with 0L, or the caught exception. Subclasses implement
 * clean and may call resetSyncTimestamp so the tracker drops the last sync time of one option.
 */
package velrato.android.common.domain.cleaner.task

import kotlinx.coroutines.runBlocking
import rx.SingleSubscriber
import velrato.android.common.structure.domain.cleaner.task.CleanTask
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker

/**
 * A clean task that empties a repository with a suspending call; as a CleanTask it runs where the
 * cleaner subscribes it and reports success, or the failure of the clean.
 */
abstract class RepoCleanTask : CleanTask() {

    /**
     * Runs inside runBlocking, so it may suspend; any Exception it throws becomes onError.
     */
    abstract suspend fun clean()

    /**
     * The next sync of that kind then starts from the beginning, as nothing of it is stored.
     */
    protected fun resetSyncTimestamp(option: CommonSyncTimestampTracker.Options) {
        CommonSyncTimestampTracker.resetLastSyncFor(option)
    }

    override fun call(subscriber: SingleSubscriber<in Long>) {
        try {
            runBlocking { clean() }
        } catch (e: Exception) {
            subscriber.onError(e)
            // Returning keeps onSuccess from following onError; a Single ends with exactly one of
            // the two.
            return
        }
        subscriber.onSuccess(0L)
    }
}
