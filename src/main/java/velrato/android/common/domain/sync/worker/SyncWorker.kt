/*
 * Runs one sync as WorkManager work on the IO dispatcher; subclasses plug in their setup and sync
 * steps through the open hooks, and success is reported only when both steps finish without an
 * exception.
 */
package velrato.android.common.domain.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rx.Single
import velrato.android.common.extensions.awaitSingle
import velrato.android.logging.Logger

/**
 * Base of the sync workers that SyncWorkerManager enqueues. WorkManager creates the worker, so it fills its own
 * fields first; then the RxJava chain of the older sync tasks runs, then the coroutine syncs. An error in either
 * ends the work through reportApiError.
 */
abstract class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    abstract fun getSyncWorkerType(): SyncWorkerManager.SyncWorkerType

    /**
     * Called first in doWork, before either sync step, so both steps can use the injected fields.
     */
    abstract fun injectDependencies()

    open fun isFullSync(): Boolean = false

    /**
     * The default Single.just(0) completes at once, so a worker that has only coroutine syncs can
     * leave this as it is.
     */
    open fun runSyncChain(): Single<Number> = Single.just(0)

    open suspend fun runCoroutineSyncs() {
    }

    open fun reportApiError(): ListenableWorker.Result = ListenableWorker.Result.failure()

    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        injectDependencies()
        val label = getSyncWorkerType().label
        try {
            // Awaited first: if the chain throws, the coroutine syncs do not run.
            runSyncChain().awaitSingle()
            runCoroutineSyncs()
        } catch (exception: Exception) {
            Logger.logException(exception)
            return@withContext reportApiError()
        }
        Logger.logMessage("$label - sync done", "Sync")
        ListenableWorker.Result.success()
    }
}
