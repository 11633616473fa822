/*
 * Removes body metrics from local storage, item by item. An item with a remote id is kept and
 * flagged: DELETED is set to 1 and MODIFIED to the current time. An item without a remote id is
 * deleted outright by its local id. Each item's result is the number of rows updated or deleted.
 */
package velrato.android.features.progress.domain.db.bodymetric.operation

import android.content.ContentValues

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric

internal class MarkBodyMetricsDeleted internal constructor(bodyMetrics: List<BodyMetric>) :
    AsyncDatabaseListTransaction<BodyMetric>(bodyMetrics) {

    private fun deleteBodyMetric(bodyMetric: BodyMetric): Int {
        // The non-null assertion throws if an item lacks both a remote id and a local id.
        val localId = bodyMetric.localId!!
        return getDatabase().delete(
            BodyMetricTable.TABLE,
            getWhereClauseById(BodyMetricTable.LOCAL_ID, localId),
            getWhereArgsById(localId)
        )
    }

    private fun deleteOrMarkDeleted(bodyMetric: BodyMetric): Int {
        return if (bodyMetric.hasRemoteId()) {
            markDeleted(bodyMetric)
        } else deleteBodyMetric(bodyMetric)
    }

    private fun markDeleted(bodyMetric: BodyMetric): Int {
        val contentValues = ContentValues()
        contentValues.put(BodyMetricTable.DELETED, 1)
        // Marking the row as modified records when the deletion happened, in epoch milliseconds.
        contentValues.put(BodyMetricTable.MODIFIED, System.currentTimeMillis())
        val remoteId = bodyMetric.remoteId
        return getDatabase().update(
            BodyMetricTable.TABLE,
            contentValues,
            getWhereClauseById(BodyMetricTable.REMOTE_ID, remoteId),
            getWhereArgsById(remoteId)
        )
    }

    override fun executeForItem(item: BodyMetric): Int {
        return deleteOrMarkDeleted(item)
    }
}
