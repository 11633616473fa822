/*
 * Reuses FoodFullSyncWorker's machinery but replaces its work. The Rx chain becomes an immediate
 * 0, and only the activity task runs, and only when userDetails allows it.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.content.Context
import androidx.work.WorkerParameters
import rx.Single
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.virtuagym.foodtracker.data.injection.Injector

/**
 * Syncs the user's activities alone, when the user's activities are to be synced at all.
 */
class FoodActivitySyncWorker(
    context: Context,
    params: WorkerParameters
) : FoodFullSyncWorker(context, params) {

    override fun getSyncWorkerType(): SyncWorkerManager.SyncWorkerType = FoodSyncWorkerType.ACTIVITY_SYNC.type

    /**
     * Injects this subclass itself, so the inherited userDetails and activitySyncTask fields are
     * filled.
     */
    override fun injectDependencies() {
        Injector.appComponent().injectFoodActivitySyncWorker(this)
    }

    override fun isFullSync(): Boolean = false

    /**
     * An immediate 0 means the Rx part of the run does no work; the sync happens only in
     * runCoroutineSyncs.
     */
    override fun runSyncChain(): Single<Number> = Single.just(0)

    override suspend fun runCoroutineSyncs() {
        if (userDetails.shouldSyncActivities()) {
            activitySyncTask.sync()
        }
    }
}
