/*
 * Stores a server-side id in the metricid column of one body metric's row in the bodymetrics
 * table. The row is matched by its _id column against the metric's local id. Ids of zero or below
 * are skipped, and the method reports 0 rows changed.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

/**
 * Set the remote id of a {@link BodyMetric} in the database.
 */
public class SetRemoteId extends AsyncDatabaseTransaction {

    private final BodyMetric mBodyMetric;
    private final long mRemoteBodyMetricId;

    /**
     * Only stores its arguments. Nothing touches the database until the transaction runs.
     */
    public SetRemoteId(BodyMetric bodyMetric, long remoteBodyMetricId) {
        mBodyMetric = bodyMetric;
        mRemoteBodyMetricId = remoteBodyMetricId;
    }

    @Override
    protected int executeTransaction() {
        int result;
        if (mRemoteBodyMetricId <= 0) {
            // The remote id is not set, so don't do anything.
            result = 0;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("metricid", mRemoteBodyMetricId);

            long localId = mBodyMetric.getLocalId();
            // Returns the number of rows updated. This is normally 1, or 0 when no row has that
            // local id.
            result = getDatabase().update(
                    "bodymetrics",
                    contentValues,
                    getWhereClauseById("_id", localId),
                    getWhereArgsById(localId)
            );
        }
        return result;
    }
}
