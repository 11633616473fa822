/*
 * Applies one shared ContentValues to each given activity's row, matched by remote id, with one
 * update per activity passed to executeForItem. Each call returns the number of rows changed, so
 * an activity whose remote id matches no row yields 0.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.Arrays;
import java.util.List;

public class UpdateActivitiesByRemoteId extends AsyncDatabaseListTransaction<Activity> {

    private ContentValues mContentValues;

    public UpdateActivitiesByRemoteId(Activity activity, ContentValues contentValues) {
        // Wraps a single activity in a one-element list.
        this(Arrays.asList(activity), contentValues);
    }

    public UpdateActivitiesByRemoteId(List<Activity> activities, ContentValues contentValues) {
        super(activities);
        // The same ContentValues object is applied to every row, so all listed activities receive
        // identical values.
        mContentValues = contentValues;
    }

    @Override
    protected int executeForItem(Activity activity) {
        Long remoteId = activity.getRemoteId();
        return getDatabase().update(
                ActivityTable.TABLE,
                mContentValues,
                getWhereClauseById(ActivityTable.REMOTE_ID, remoteId),
                getWhereArgsById(remoteId));
    }
}
