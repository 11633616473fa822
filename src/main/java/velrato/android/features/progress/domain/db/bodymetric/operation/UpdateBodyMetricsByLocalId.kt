/*
 * Applies one shared set of column values to every given body metric, matching each row by its
 * local id. Each item's result is the number of rows updated.
 */
package velrato.android.features.progress.domain.db.bodymetric.operation

import android.content.ContentValues

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric

internal class UpdateBodyMetricsByLocalId internal constructor(
    metrics: List<BodyMetric>,
    private val contentValues: ContentValues
) : AsyncDatabaseListTransaction<BodyMetric>(metrics) {

    /**
     * The same contentValues instance is used for every item, so all matched rows receive
     * identical column values.
     */
    protected override fun executeForItem(bodymetric: BodyMetric): Int {
        val id = bodymetric.localId
        return getDatabase().update(
            BodyMetricTable.TABLE,
            contentValues,
            getWhereClauseById(BodyMetricTable.LOCAL_ID, id),
            getWhereArgsById(id)
        )
    }

    /**
     * Wraps a single metric in a one-element list, so it follows the same per-item path.
     */
    internal constructor(metric: BodyMetric, contentValues: ContentValues) : this(
        listOf<BodyMetric>(metric),
        contentValues
    )
}
