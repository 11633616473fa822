/*
 * Changes only the type, the injection and isFullSync of FoodFullSyncWorker; its sync chain and
 * coroutine syncs are inherited as they are.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.content.Context
import androidx.work.WorkerParameters
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.virtuagym.foodtracker.data.injection.Injector

/**
 * The sync after sign-in: everything the user has on the server comes down, in the full sync's order.
 */
class FoodLoginSyncWorker(
    context: Context,
    params: WorkerParameters
) : FoodFullSyncWorker(context, params) {

    /**
     * The login_sync label gives this kind its own unique work name.
     */
    override fun getSyncWorkerType(): SyncWorkerManager.SyncWorkerType = FoodSyncWorkerType.LOGIN_SYNC.type

    override fun injectDependencies() {
        Injector.appComponent().injectFoodLoginSyncWorker(this)
    }

    override fun isFullSync(): Boolean = false
}
