package velrato.android.features.progress.domain.db.bodymetric.operation

import android.content.ContentValues

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric

internal class MarkBodyMetricsDeleted internal constructor(bodyMetrics: List<BodyMetric>) :
    AsyncDatabaseListTransaction<BodyMetric>(bodyMetrics) {

    private fun deleteBodyMetric(bodyMetric: BodyMetric): Int {
        // Entries without a remote id must carry a local id; a null here throws before anything is
        // deleted.
        val localId = bodyMetric.getLocalId()!!
        return getDatabase().delete(
            BodyMetricTable.getTableName(),
            createWhereClause(BodyMetricTable.getLocalIdColumn(), localId),
            createWhereArgs(localId)
        )
    }

    /**
     * Server-known entries are only flagged so the deletion can be synced; local-only entries are
     * removed outright.
     */
    private fun deleteOrMarkDeleted(bodyMetric: BodyMetric): Int {
        return if (bodyMetric.hasRemoteId()) {
            markDeleted(bodyMetric)
        } else deleteBodyMetric(bodyMetric)
    }

    private fun markDeleted(bodyMetric: BodyMetric): Int {
        val contentValues = ContentValues()
        contentValues.put(BodyMetricTable.getDeletedColumn(), 1)
        // The modified time is refreshed so the flagged row is seen as changed.
        contentValues.put(BodyMetricTable.getModifiedColumn(), System.currentTimeMillis())
        val remoteId = bodyMetric.getRemoteId()
        return getDatabase().update(
            BodyMetricTable.getTableName(),
            contentValues,
            createWhereClause(BodyMetricTable.getRemoteIdColumn(), remoteId),
            createWhereArgs(remoteId)
        )
    }

    override fun executeForItem(item: BodyMetric): Int {
        return deleteOrMarkDeleted(item)
    }
}
