/*
 * Deletes each listed body metric by its remote id, one delete per item, within a list
 * transaction.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

public class DeleteBodyMetricsByRemoteId extends AsyncDatabaseListTransaction<BodyMetric> {

    public DeleteBodyMetricsByRemoteId(List<BodyMetric> bodyMetrics) {
        super(bodyMetrics);
    }

    @Override
    protected int executeForItem(BodyMetric bodyMetric) {
        // Matches the metricid column rather than _id, so only rows carrying that remote id are
        // removed, and the per-item count is the rows deleted.
        return getDatabase().delete(
                "bodymetrics",
                "metricid = ?",
                new String[]{String.valueOf(bodyMetric.getRemoteId())}
        );
    }

}
