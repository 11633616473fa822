/*
 * Clears and marks Google Fit activities for a time range. It first deletes rows that already
 * carry DELETED = 1 and have no remote id. It then sets DELETED, DIRTY and MODIFIED on every row
 * with origin "google_fit" whose timestamp lies in the range. Only the update count is returned.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.db.activity.ActivityTable;

public class MarkGoogleFitDeleted extends AsyncDatabaseTransaction {

    private Timestamp mFrom, mTill;

    public MarkGoogleFitDeleted(Timestamp from, Timestamp till) {
        mFrom = from;
        mTill = till;
    }

    @Override
    protected int executeTransaction() {
        // The delete runs first, so rows marked by the following update in this same call are
        // kept, even those without a remote id.
        deleteUnSyncedMarkDeletedActivities();
        return markAllGoogleFitActivitiesDeletedForRange();
    }

    private void deleteUnSyncedMarkDeletedActivities() {
        // This delete has no time range or origin filter, so it removes matching rows of every
        // origin and date.
        getDatabase().delete(ActivityTable.TABLE, ActivityTable.REMOTE_ID + " IS NULL AND " + ActivityTable.DELETED + "= 1", null);
    }

    private int markAllGoogleFitActivitiesDeletedForRange() {
        ContentValues cv = new ContentValues();
        cv.put(ActivityTable.DELETED, 1);
        cv.put(ActivityTable.DIRTY, 1);
        cv.put(ActivityTable.MODIFIED, System.currentTimeMillis());

        // Both bounds are inclusive. For example, from 1000 to 2000 matches timestamps 1000, 1500
        // and 2000, but not 2001.
        String where = ActivityTable.TIMESTAMP + " >= ? AND " + ActivityTable.TIMESTAMP + " <= ? AND " + ActivityTable.EXTERNAL_ORIGIN + " = ?";
        String[] whereArgs = {
                "" + mFrom.getMillis(),
                "" + mTill.getMillis(),
                "google_fit"
        };

        return getDatabase().update(ActivityTable.TABLE, cv, where, whereArgs);
    }
}
