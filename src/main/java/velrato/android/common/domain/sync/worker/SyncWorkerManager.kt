/*
 * Submits a sync worker class as one-time WorkManager work and lets callers watch it or ask
 * whether any sync is running. The per-type label and the shared DEFAULT tag on each request tie
 * enqueueing to those queries.
 */
package velrato.android.common.domain.sync.worker

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import javax.inject.Inject

/**
 * Enqueues the sync workers through WorkManager. Each sync type is one unique work, named by its
 * label, so a policy such as KEEP decides what happens to a sync of the same type that is already
 * queued or running.
 */
class SyncWorkerManager @Inject constructor(private val context: Context) {

    /**
     * A kind of sync and the worker that runs it.
     */
    class SyncWorkerType(
        val label: String,
        val description: String,
        val workerClass: Class<out ListenableWorker>
    )

    fun enqueueSyncWork(
        type: SyncWorkerType,
        existingWorkPolicy: ExistingWorkPolicy
    ): LiveData<List<WorkInfo>> {
        /**
         * Two tags: the label finds this type's work, and the DEFAULT tag lets
         * getSyncStatus(SyncType.DEFAULT) see every sync enqueued here.
         */
        val request = OneTimeWorkRequest.Builder(type.workerClass)
            .addTag(type.label)
            .addTag(SyncType.DEFAULT.tag)
            .build()
        val workManager = WorkManager.getInstance(context)
        /**
         * With REPLACE an unfinished sync of the same label is cancelled and replaced; with KEEP
         * this request is dropped while that sync is unfinished.
         */
        workManager.enqueueUniqueWork(type.label, existingWorkPolicy, request)
        /**
         * The LiveData follows the unique name, not this request, so it reports whichever request
         * holds that label.
         */
        return workManager.getWorkInfosForUniqueWorkLiveData(type.label)
    }

    /**
     * Starts that sync now; a change made since a queued or running sync of its type is synced too.
     */
    fun startSync(type: SyncWorkerType): LiveData<List<WorkInfo>> =
        enqueueSyncWork(type, ExistingWorkPolicy.REPLACE)

    /**
     * Whether a sync of that type is running now.
     */
    fun getSyncStatus(type: SyncType): Boolean =
        WorkManager.getInstance(context).getWorkInfosByTag(type.tag).get().any { it.state == WorkInfo.State.RUNNING }
}
