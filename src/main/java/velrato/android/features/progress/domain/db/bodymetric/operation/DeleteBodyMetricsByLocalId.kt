/*
 * Deletes the given body metrics one at a time, matching each by its local id. executeForItem
 * handles a single item and returns how many rows its delete removed.
 */
package velrato.android.features.progress.domain.db.bodymetric.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric

class DeleteBodyMetricsByLocalId internal constructor(bodyMetrics: List<BodyMetric>) :
    AsyncDatabaseListTransaction<BodyMetric>(bodyMetrics) {

    override fun executeForItem(item: BodyMetric): Int {
        // The id is bound as a string argument to the ? placeholder, not concatenated into the
        // clause text.
        return getDatabase().delete(
            BodyMetricTable.TABLE,
            BodyMetricTable.LOCAL_ID + " = ?",
            arrayOf(item.localId.toString())
        )
    }
}
