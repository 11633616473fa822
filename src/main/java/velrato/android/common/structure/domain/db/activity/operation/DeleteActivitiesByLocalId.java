/*
 * Deletes activity rows by local id, one delete statement per activity passed to executeForItem.
 * Each call returns the number of rows that statement removed, which is 0 when no row has that id.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.List;

public class DeleteActivitiesByLocalId extends AsyncDatabaseListTransaction<Activity> {
    public DeleteActivitiesByLocalId(List<Activity> activities) {
        super(activities);
    }

    @Override
    protected int executeForItem(Activity activity) {
        // The id is read from the activity itself, so a null activity fails here with a
        // NullPointerException.
        Long localId = activity.getLocalId();
        return getDatabase().delete(ActivityTable.TABLE, getWhereClauseById(ActivityTable.LOCAL_ID, localId), getWhereArgsById(localId));
    }
}
