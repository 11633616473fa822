/*
 * Stores a server-assigned id on a body metric row that is already saved locally. The row is found
 * by the metric's local id, and the result is the update call's row count.
 */
package velrato.android.features.progress.domain.db.bodymetricdefinition.operation

import android.content.ContentValues
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric

class SetRemoteId(
    private val bodyMetric: BodyMetric,
    private val remoteBodyMetricId: Long
) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        // Zero or negative remote ids are skipped and report 0. This matches BodyMetric, which
        // treats such ids as absent.
        if (remoteBodyMetricId <= 0) {
            return 0
        }

        val values = ContentValues()
        values.put(BodyMetricTable.REMOTE_ID, remoteBodyMetricId)
        // The metric must have been saved locally first, because a null localId throws here.
        val id = bodyMetric.localId!!
        return getDatabase().update(
            BodyMetricTable.TABLE,
            values,
            getWhereClauseById(BodyMetricTable.LOCAL_ID, id),
            getWhereArgsById(id)
        )
    }
}
