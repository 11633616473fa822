/*
 * Runs a two-phase sync for one kind of syncable object: local changes are pushed first, then
 * remote changes are pulled. Subclasses supply the interactor and the per-object request hooks,
 * while the base class gathers deleted, unsynced and updated objects through the interactor and
 * sends each through the matching hook. Child tasks join only the unsynced and updated pushes,
 * each run right after the parent's own step. Automatic syncs of weekly-restricted tasks are
 * skipped while the stored last-sync timestamp is under seven days old.
 */
package velrato.android.common.domain.sync.movetolibrary

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.batchRequests
import java.net.HttpURLConnection
import velrato.android.logging.Logger
import velrato.android.networking.api.pagination.PaginationMetaJsonModel
import retrofit2.Response

abstract class SyncTask<Syncable : SyncableObject> {

    abstract val interactor: SyncableObjectInteractor<Syncable>

    private val simpleClassName get() = javaClass.simpleName

    /**
     * Overwritten by every sync call and read by isWithinWeeklyRestriction, so it reflects the
     * latest call.
     */
    var manualSync = false
        private set
    open val weeklyRestricted = false
    open val childSyncTasks: List<SyncTask<out SyncableObject>>
        get() = listOf()

    abstract fun usesBatchRequests(): Boolean

    open suspend fun sendRequestForUnsyncedObject(syncable: Syncable) {}
    open suspend fun sendRequestForUpdatedObject(syncable: Syncable) {}
    open suspend fun sendRequestForDeletedObject(syncable: Syncable) {}

    /**
     * Defaults to manual, so a caller passing no argument bypasses the weekly restriction.
     */
    suspend fun sync(isManualSync: Boolean = true) {
        this.manualSync = isManualSync
        if (isWithinWeeklyRestriction()) {
            Logger.logMessage("$simpleClassName - Skipping sync due to weekly restriction", "Sync")
            return
        }

        sendLocalChanges()
        getRemoteChanges()
        Logger.logMessage("$simpleClassName - getRemoteChanges done", "Sync")
    }

    /**
     * True for any success and for every failure except 409; for example 500 gives true and 409
     * gives false.
     */
    fun <T> Response<T>.isResponseUsable() = isSuccessful || code() != HttpURLConnection.HTTP_CONFLICT

    /**
     * Does nothing by default, so handlePagination and updateLastRequestTimestamp run only when an
     * override calls them.
     */
    open suspend fun getRemoteChanges(page: Int = 1) {
    }

    protected open suspend fun sendUnsynced() {
        val unsynced = interactor.findUnsynced()
        sendMutateRequests(unsynced) { sendRequestForUnsyncedObject(it) }
    }

    protected open suspend fun sendUpdated() {
        val updated = interactor.findUpdated()
        sendMutateRequests(updated) { sendRequestForUpdatedObject(it) }
    }

    protected open suspend fun sendDeleted() {
        val deleted = interactor.findDeleted()
        sendMutateRequests(deleted) { sendRequestForDeletedObject(it) }
    }

    /**
     * Example: page 2, per_page 50 and total 120 give 100 < 120, so page 3 is fetched; there 150
     * >= 120, so the timestamp is stored only after the last page.
     */
    protected open suspend fun handlePagination(paginationMetaData: PaginationMetaJsonModel, requestTimestamp: Long) {
        val totalAmountOfItems = paginationMetaData.total_results
        val amountOfItemsFetched = paginationMetaData.page * paginationMetaData.per_page
        if (totalAmountOfItems > amountOfItemsFetched) {
            getRemoteChanges(paginationMetaData.page + 1)
        } else {
            updateLastRequestTimestamp(requestTimestamp)
        }
    }

    open fun updateLastRequestTimestamp(requestTimestamp: Long) {
        // Passes the same null second argument that isWithinWeeklyRestriction gives to
        // getLastSyncedTimestamp.
        interactor.setLastSyncedTimestamp(requestTimestamp, null)
    }

    /**
     * Deletions go first; each child step runs only after the parent finishes the same kind of
     * send.
     */
    suspend fun sendLocalChanges() {
        sendDeleted()
        Logger.logMessage("$simpleClassName - sendDeleted done", "Sync")
        sendUnsynced()
        Logger.logMessage("$simpleClassName - sendUnsynced done", "Sync")
        sendUnsyncedChildren()
        Logger.logMessage("$simpleClassName - sendUnsyncedChildren done", "Sync")
        sendUpdated()
        Logger.logMessage("$simpleClassName - sendUpdated done", "Sync")
        sendUpdatedChildren()
        Logger.logMessage("$simpleClassName - sendUpdatedChildren done", "Sync")
    }

    private suspend fun sendUnsyncedChildren() {
        for (task in childSyncTasks) {
            task.sendUnsynced()
        }
    }

    private suspend fun sendUpdatedChildren() {
        for (task in childSyncTasks) {
            task.sendUpdated()
        }
    }

    /**
     * Both branches apply the same hook to every object; the flag only decides whether
     * batchRequests drives them.
     */
    private suspend fun sendMutateRequests(objects: List<Syncable>, sendRequest: suspend (item: Syncable) -> Unit) {
        if (usesBatchRequests()) {
            batchRequests(objects) { sendRequest(it) }
        } else {
            for (obj in objects) {
                sendRequest(obj)
            }
        }
    }

    private fun isWithinWeeklyRestriction(): Boolean {
        // Only automatic syncs of restricted tasks reach the timestamp check.
        val isWithinRateLimit = !manualSync && weeklyRestricted
        if (!isWithinRateLimit) return false

        val lastRequestTimestamp = interactor.getLastSyncedTimestamp(null)
        // Never synced before, so no restriction applies yet
        if (lastRequestTimestamp == 0L) return false

        val previousRequest = Timestamp.Factory.fromMillis(lastRequestTimestamp)
        // If daysBetween returns 3, the sync is skipped; at 7 or more, it runs.
        return previousRequest.daysBetween(Timestamp.Factory.now()) < 7
    }
}
