/*
 * Removes every row from coach_client in one async database transaction and passes the delete
 * call's return value back as the transaction result.
 */
package velrato.android.coaching.domain.db.client.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Delete all coach clients from the coach_client table.
 */
class DeleteAllCoachClients : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        return deleteAll()
    }

    private fun deleteAll(): Int {
        return getDatabase().delete("coach_client", null, null)
    }
}
