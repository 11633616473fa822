/*
 * Clears the body metric definition table as one asynchronous database transaction and returns
 * whatever the delete call returns as the transaction's result.
 */
package velrato.android.features.progress.domain.db.bodymetricdefinition.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionTable

class DeleteAllBodyMetricDefinitions : AsyncDatabaseTransaction() {

    /**
     * No where clause and no arguments, so the delete is not limited to any subset of rows.
     */
    private fun deleteAll(): Int =
        getDatabase().delete(
            BodyMetricDefinitionTable.TABLE,
            null,
            null
        )

    override fun executeTransaction(): Int {
        return deleteAll()
    }
}
