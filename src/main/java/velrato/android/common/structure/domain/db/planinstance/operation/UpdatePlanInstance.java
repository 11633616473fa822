/*
 * Runs one update on the plan_instance table in a transaction. It writes the given column values
 * to the rows matched by the given where clause and arguments, and returns the update call's
 * result.
 */
package velrato.android.common.structure.domain.db.planinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceTable;

public class UpdatePlanInstance extends AsyncDatabaseTransaction {

    /**
     * All three are stored at construction and used unchanged when the transaction executes.
     */
    private final ContentValues mContentValues;
    private final String mWhereClauseById;
    private final String[] mWhereArgsById;

    public UpdatePlanInstance(ContentValues contentValues, String whereClauseById, String[] whereArgsById) {
        mContentValues = contentValues;
        mWhereClauseById = whereClauseById;
        mWhereArgsById = whereArgsById;
    }

    @Override
    protected int executeTransaction() {
        return getDatabase().update(PlanInstanceTable.TABLE, mContentValues, mWhereClauseById, mWhereArgsById);
    }
}
