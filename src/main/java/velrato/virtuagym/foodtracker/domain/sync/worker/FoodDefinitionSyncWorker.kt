/*
 * Runs only the food definition task of FoodFullSyncWorker. The Rx chain gives 0 at once, and the
 * coroutine part calls foodDefinitionSyncTask.sync() without any check first.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import android.content.Context
import androidx.work.WorkerParameters
import rx.Single
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.virtuagym.foodtracker.data.injection.Injector

/**
 * Syncs the foods and meals the user made, changed or deleted, alone, without the user and club
 * syncs first.
 */
class FoodDefinitionSyncWorker(
    context: Context,
    params: WorkerParameters
) : FoodFullSyncWorker(context, params) {

    override fun getSyncWorkerType(): SyncWorkerManager.SyncWorkerType = FoodSyncWorkerType.FOOD_DEFINITION_SYNC.type

    /**
     * Injects this subclass, so the inherited foodDefinitionSyncTask field is filled.
     */
    override fun injectDependencies() {
        Injector.appComponent().injectFoodDefinitionSyncWorker(this)
    }

    override fun isFullSync(): Boolean = false

    override fun runSyncChain(): Single<Number> = Single.just(0)

    override suspend fun runCoroutineSyncs() {
        foodDefinitionSyncTask.sync()
    }
}
