/*
 * Runs one update on the plan table with values, where clause and arguments supplied by the
 * caller, and returns the number of rows changed.
 */
package velrato.android.common.structure.domain.db.plandefinition.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class UpdatePlanDefinition extends AsyncDatabaseTransaction {

    private final ContentValues mContentValues;
    private final String mWhereClauseById;
    private final String[] mWhereArgsById;

    /**
     * The arguments are stored as given; the where args must match the clause's ? placeholders in
     * count and order.
     */
    public UpdatePlanDefinition(ContentValues contentValues, String whereClauseById, String[] whereArgsById) {
        super();

        mContentValues = contentValues;
        mWhereClauseById = whereClauseById;
        mWhereArgsById = whereArgsById;
    }

    @Override
    protected int executeTransaction() {
        return getDatabase().update("plan", mContentValues, mWhereClauseById, mWhereArgsById);
    }
}
