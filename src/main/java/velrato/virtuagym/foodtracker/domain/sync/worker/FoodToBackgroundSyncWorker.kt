/*
 * Changes only the type, the injection and isFullSync of FoodFullSyncWorker, so its run is the
 * inherited one, the same as FoodFromBackgroundSyncWorker's.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.content.Context
import androidx.work.WorkerParameters
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.virtuagym.foodtracker.data.injection.Injector

/**
 * The sync when the app goes to the background, so what was changed on the device reaches the
 * server: the same tasks as the return from the background.
 */
class FoodToBackgroundSyncWorker(
    context: Context,
    params: WorkerParameters
) : FoodFullSyncWorker(context, params) {

    /**
     * The to_background_sync label keeps this worker's unique work apart from that of the return
     * sync.
     */
    override fun getSyncWorkerType(): SyncWorkerManager.SyncWorkerType = FoodSyncWorkerType.TO_BACKGROUND_SYNC.type

    override fun injectDependencies() {
        Injector.appComponent().injectFoodToBackgroundSyncWorker(this)
    }

    override fun isFullSync(): Boolean = false
}
