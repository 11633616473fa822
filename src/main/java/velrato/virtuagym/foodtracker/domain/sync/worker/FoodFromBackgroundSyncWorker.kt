/*
 * Overrides only the type, the injection and isFullSync of FoodFullSyncWorker, so runSyncChain and
 * runCoroutineSyncs are inherited unchanged.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.content.Context
import androidx.work.WorkerParameters
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.virtuagym.foodtracker.data.injection.Injector

/**
 * The sync when the app returns from the background: the full sync's tasks, in its order.
 */
class FoodFromBackgroundSyncWorker(
    context: Context,
    params: WorkerParameters
) : FoodFullSyncWorker(context, params) {

    /**
     * The from_background_sync label keeps this worker's unique work apart from that of the other
     * kinds.
     */
    override fun getSyncWorkerType(): SyncWorkerManager.SyncWorkerType = FoodSyncWorkerType.FROM_BACKGROUND_SYNC.type

    override fun injectDependencies() {
        Injector.appComponent().injectFoodFromBackgroundSyncWorker(this)
    }

    override fun isFullSync(): Boolean = false
}
