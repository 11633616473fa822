package velrato.android.common.structure.domain.db.activity.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.List;

/**
 * Deletes activity rows by remote id, one delete per activity passed to executeForItem, and
 * returns the rows removed. Rows that have no remote id yet are not matched by a concrete remote
 * id.
 */
public class DeleteActivitiesByRemoteId extends AsyncDatabaseListTransaction<Activity> {
    public DeleteActivitiesByRemoteId(List<Activity> activities) {
        super(activities);
    }

    @Override
    protected int executeForItem(Activity activity) {
        // The id is read from the activity itself, so a null activity fails here with a
        // NullPointerException.
        Long remoteId = activity.getRemoteId();
        return getDatabase().delete(ActivityTable.TABLE, getWhereClauseById(ActivityTable.REMOTE_ID, remoteId), getWhereArgsById(remoteId));
    }
}
