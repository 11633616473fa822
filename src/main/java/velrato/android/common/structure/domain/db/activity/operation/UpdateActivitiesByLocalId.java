/*
 * Applies one shared ContentValues to each given activity's row, matched by local id, with one
 * update per activity passed to executeForItem. Each call returns the number of rows changed.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.Arrays;
import java.util.List;

public class UpdateActivitiesByLocalId extends AsyncDatabaseListTransaction<Activity> {

    private ContentValues mContentValues;

    /**
     * Wraps a single activity in a one-element list.
     */
    public UpdateActivitiesByLocalId(Activity activity, ContentValues contentValues) {
        this(Arrays.asList(activity), contentValues);
    }

    public UpdateActivitiesByLocalId(List<Activity> activities, ContentValues contentValues) {
        super(activities);
        // The same ContentValues object is applied to every row, so all listed activities receive
        // identical values.
        mContentValues = contentValues;
    }

    @Override
    protected int executeForItem(Activity activity) {
        Long localId = activity.getLocalId();
        return getDatabase().update(
                ActivityTable.TABLE,
                mContentValues,
                getWhereClauseById(ActivityTable.LOCAL_ID, localId),
                getWhereArgsById(localId));
    }
}
