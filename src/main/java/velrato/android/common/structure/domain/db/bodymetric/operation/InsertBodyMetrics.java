/*
 * Inserts body metrics so that at most one non-deleted row per type, user and day remains. For
 * each valid item it first deletes the existing non-deleted rows of the same type and user within
 * that day's timestamp range, then removes rows marked deleted that never got a remote id, and
 * then inserts the mapped row. The mapper is injected in the constructor, before any item runs.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertBodyMetrics extends AsyncDatabaseListTransaction<BodyMetric> {

    @Inject
    BodyMetricMapper mBodyMetricMapper;

    public InsertBodyMetrics(List<BodyMetric> bodyMetrics) {
        super(bodyMetrics);
        // Injection happens in the constructor, so mBodyMetricMapper is set before executeForItem
        // can reach insertBodyMetric.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(BodyMetric bodyMetric) {
        return insertUniquelyByTypeForDay(bodyMetric) ? 1 : 0;
    }

    private boolean insertUniquelyByTypeForDay(BodyMetric bodyMetric) {
        boolean inserted = false;
        // A null item or one that fails isValidToSave runs no delete and counts 0.
        if (bodyMetric != null && bodyMetric.isValidToSave()) {
            // The delete must run before the insert, or the day-range delete would also remove the
            // newly inserted row.
            deleteBodyMetricsByTypeForDay(bodyMetric); // Delete previous body metrics with the same type for the same day.
            // This cleanup does not depend on the item: it runs once per valid item and clears
            // every matching row in the table.
            deleteMarkDeletedAndUnSyncedBodyMetrics(); // Delete body metrics marked deleted that were never synced
            inserted = insertBodyMetric(bodyMetric);
        }
        return inserted;
    }

    private void deleteBodyMetricsByTypeForDay(BodyMetric bodyMetric) {
        String whereClause = getByTypeForDayWhereClause();
        String[] args = getByTypeForDayWhereArgs(bodyMetric);
        getDatabase().delete("bodymetrics", whereClause, args);
    }

    private String getByTypeForDayWhereClause() {
        // Builds "type == ? AND user_id = ? AND deleted == 0 AND timestamp >= ? AND timestamp <=
        // ?". The argument array must keep this placeholder order.
        return String.format("%s == ? AND %s = ? AND %s == 0 AND %s >= ? AND %s <= ?",
                "type",
                "user_id",
                "deleted",
                "timestamp",
                "timestamp"
        );
    }

    @NonNull
    private String[] getByTypeForDayWhereArgs(BodyMetric bodyMetric) {
        Timestamp timestamp = bodyMetric.getTimestamp();
        String type = bodyMetric.getType();

        // The day's start and end millis are both inclusive bounds, and rows already marked
        // deleted are left alone by the deleted == 0 term.
        return new String[] {
                type,
                String.valueOf(bodyMetric.getUserId()),
                String.valueOf(timestamp.getStartOfDay().getMillis()),
                String.valueOf(timestamp.getEndOfDay().getMillis())
        };
    }

    private int deleteMarkDeletedAndUnSyncedBodyMetrics() {
        String whereClause = String.format(
                "%s == 1 AND %s IS NULL",
                "deleted",
                "metricid"
        );

        // The clause has no placeholders, so the argument array is null.
        return getDatabase().delete("bodymetrics", whereClause, null);
    }

    private boolean insertBodyMetric(BodyMetric bodyMetric) {
        ContentValues values = mBodyMetricMapper.toContentValues(bodyMetric);
        long result = getDatabase().insert("bodymetrics", null, values);
        // SQLiteDatabase.insert returns -1 on failure, so any other row id counts as one inserted
        // item.
        return result != -1;
    }

}
