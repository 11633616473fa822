/*
 * Empties the body metric table as one asynchronous database transaction. A null where clause
 * makes delete match every row, and the result is the count of rows removed.
 */
package velrato.android.features.progress.domain.db.bodymetric.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable

class DeleteAllBodyMetrics : AsyncDatabaseTransaction() {

    private fun deleteAll(): Int {
        return getDatabase().delete(BodyMetricTable.TABLE, null, null)
    }

    override fun executeTransaction(): Int {
        return deleteAll()
    }
}
