/*
 * Deletes each listed body metric by its local row id, one delete per item, within a list
 * transaction.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

public class DeleteBodyMetricsByLocalId extends AsyncDatabaseListTransaction<BodyMetric> {

    public DeleteBodyMetricsByLocalId(List<BodyMetric> bodyMetrics) {
        super(bodyMetrics);
    }

    @Override
    protected int executeForItem(BodyMetric bodyMetric) {
        // The local id is bound as a string argument, and the result is the rows removed for this
        // item, 0 when no row has that id.
        return getDatabase().delete(
                "bodymetrics",
                "_id = ?",
                new String[]{ String.valueOf(bodyMetric.getLocalId()) }
        );
    }

}
