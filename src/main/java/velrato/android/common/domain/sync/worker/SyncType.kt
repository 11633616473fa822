/*
 * Maps each sync kind to the WorkManager tag its status is looked up by.
 */
package velrato.android.common.domain.sync.worker

/**
 * The kinds of sync whose status SyncWorkerManager answers, each the tag of its work. DEFAULT is any sync that
 * SyncWorkerManager enqueued.
 */
enum class SyncType(val tag: String) {
    DEFAULT("sync")
}
