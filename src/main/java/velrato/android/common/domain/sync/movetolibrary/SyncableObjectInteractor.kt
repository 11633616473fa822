/*
 * Base class that the per-kind sync interactors override; each finder returns an empty list and
 * the timestamp hooks do nothing unless overridden.
 */
package velrato.android.common.domain.sync.movetolibrary

/**
 * Finds the local objects of one kind that a SyncTask still has to send, and keeps the time of its last
 * request to the server. A kind that has nothing to send, or keeps no time, leaves the defaults.
 */
abstract class SyncableObjectInteractor<Syncable : SyncableObject> {

    open suspend fun findUnsynced(): List<Syncable> = listOf()

    open suspend fun findUpdated(): List<Syncable> = listOf()

    open suspend fun findDeleted(): List<Syncable> = listOf()

    /**
     * Returns 0 by default; a task that divides it by 1000 then asks the server for changes since
     * time 0.
     */
    open fun getLastSyncedTimestamp(forCoachAppMemberId: Long?): Long = 0

    /**
     * The default discards the value, so getLastSyncedTimestamp keeps returning 0.
     */
    open fun setLastSyncedTimestamp(newValue: Long, forCoachAppMemberId: Long?) {
    }
}
