/*
 * Deletes body metrics in one of two ways, depending on whether the metric exists remotely. A
 * remotely persisted metric keeps its row, with deleted set to 1 through the shared update, which
 * also stamps modified and matches on metricid. Any other metric has its row removed outright by
 * local _id. An item succeeds when at least one row is affected.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import android.content.ContentValues;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

public class MarkBodyMetricsDeleted extends BodyMetricUpdateTransaction {

    public MarkBodyMetricsDeleted(List<BodyMetric> bodyMetrics) {
        super(bodyMetrics);
    }

    @Override
    protected boolean executeOperation(BodyMetric bodyMetric) {
        return markBodyMetricDeleted(bodyMetric);
    }

    private boolean markBodyMetricDeleted(BodyMetric bodyMetric) {
        int amountAffected;
        // Remote rows are only flagged, so the deletion still has a row to travel with; purely
        // local rows have nothing remote to remove.
        if (bodyMetric.isRemotelyPersisted()) {
            amountAffected = markRemoteExistingBodyMetricDeleted(bodyMetric);
        } else {
            amountAffected = deleteRemoteNonExistingBodyMetric(bodyMetric);
        }
        // Zero affected rows, such as an id with no matching row, reports the item as not done.
        return amountAffected > 0;
    }

    private int markRemoteExistingBodyMetricDeleted(BodyMetric bodyMetric) {
        ContentValues markDeletedContentValues = new ContentValues();
        markDeletedContentValues.put("deleted", 1);
        return update(bodyMetric, markDeletedContentValues);
    }

    private int deleteRemoteNonExistingBodyMetric(BodyMetric bodyMetric) {
        long localId = bodyMetric.getLocalId();
        return getDatabase().delete(
                "bodymetrics",
                getWhereClauseById("_id", localId),
                getWhereArgsById(localId)
        );
    }

}
