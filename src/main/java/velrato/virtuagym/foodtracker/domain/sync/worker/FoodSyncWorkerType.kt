/*
 * Maps each sync kind to a SyncWorkerType that holds a label, a readable name and the worker class
 * that runs it. Each worker's getSyncWorkerType returns the type of its own entry.
 */
package velrato.virtuagym.foodtracker.domain.sync.worker

import velrato.android.common.domain.sync.worker.SyncWorkerManager

/**
 * The food tracker's kinds of sync and the worker that runs each. The label names the unique work in
 * WorkManager, so two kinds never replace or keep each other's work.
 */
enum class FoodSyncWorkerType(val type: SyncWorkerManager.SyncWorkerType) {
    /**
     * Labels must stay distinct and stable: renaming one changes the unique work name, so work
     * queued under the old label is no longer matched.
     */
    FULL_SYNC(SyncWorkerManager.SyncWorkerType("full_sync", "Full sync", FoodFullSyncWorker::class.java)),
    /**
     * Runs the plain FoodFullSyncWorker, like FULL_SYNC, but under its own label, so the two are
     * kept apart.
     */
    SETTINGS_SYNC(SyncWorkerManager.SyncWorkerType("settings_sync", "Sync after a settings change", FoodFullSyncWorker::class.java)),
    LOGIN_SYNC(SyncWorkerManager.SyncWorkerType("login_sync", "Sync after sign-in", FoodLoginSyncWorker::class.java)),
    FROM_BACKGROUND_SYNC(SyncWorkerManager.SyncWorkerType("from_background_sync", "Sync on return from the background", FoodFromBackgroundSyncWorker::class.java)),
    TO_BACKGROUND_SYNC(SyncWorkerManager.SyncWorkerType("to_background_sync", "Sync on going to the background", FoodToBackgroundSyncWorker::class.java)),
    FOOD_DEFINITION_SYNC(SyncWorkerManager.SyncWorkerType("food_definition_sync", "Food definition sync", FoodDefinitionSyncWorker::class.java)),
    ACTIVITY_SYNC(SyncWorkerManager.SyncWorkerType("activity_sync", "Activity sync", FoodActivitySyncWorker::class.java))
}
