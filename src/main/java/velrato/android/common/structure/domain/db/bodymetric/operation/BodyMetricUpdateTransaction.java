/*
 * Base for list transactions that change body metric rows one item at a time. Each item goes
 * through the subclass's executeOperation, and its boolean becomes a count of 1 or 0 for that
 * item. Subclasses write changed columns through update, which also stamps the modification time
 * and matches the row by remote id.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

abstract class BodyMetricUpdateTransaction extends AsyncDatabaseListTransaction<BodyMetric> {

    public BodyMetricUpdateTransaction(List<BodyMetric> bodyMetrics) {
        super(bodyMetrics);
    }

    @Override
    protected int executeForItem(BodyMetric bodyMetric) {
        return executeOperation(bodyMetric) ? 1 : 0;
    }

    protected int update(BodyMetric metric, ContentValues updated) {
        // Puts the current time into the caller's ContentValues, so the map passed in gains a
        // "modified" entry as a side effect of every update.
        updated.put("modified", System.currentTimeMillis());
        // Rows are matched on the metricid column using the remote id, not on the local _id.
        Long metricId = metric.getRemoteId();
        return getDatabase().update(
                "bodymetrics", updated,
                getWhereClauseById("metricid", metricId),
                getWhereArgsById(metricId)
        );
    }

    protected abstract boolean executeOperation(BodyMetric bodyMetric);

}
