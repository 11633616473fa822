/*
 * Deletes, in a single statement, every activity row whose timestamp is greater than zero and
 * returns how many rows went.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.activity.ActivityTable;

public class DeleteAllPlannedActivities extends AsyncDatabaseTransaction {
    @Override
    protected int executeTransaction() {
        return deleteAllPlannedActivities();
    }

    private int deleteAllPlannedActivities() {
        // Rows with a zero, negative or null timestamp stay, since NULL > 0 is not true in SQL. No
        // placeholders are used, so the args are null.
        return getDatabase().delete(ActivityTable.TABLE, ActivityTable.TIMESTAMP + " > 0", null);
    }
}
