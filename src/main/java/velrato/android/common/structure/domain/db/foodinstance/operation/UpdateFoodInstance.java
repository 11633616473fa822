/*
 * Updates the food_instance rows chosen by a caller-supplied where clause and arguments with the
 * given column values, as one asynchronous transaction whose result is the number of rows changed.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class UpdateFoodInstance extends AsyncDatabaseTransaction {

    /**
     * All three values are stored as passed and are used only when the transaction runs.
     */
    private final ContentValues mContentValues;
    private final String mWhereClauseById;
    private final String[] mWhereArgsById;

    public UpdateFoodInstance(
            ContentValues contentValues,
            String whereClauseById,
            String[] whereArgsById) {

        mContentValues = contentValues;
        mWhereClauseById = whereClauseById;
        mWhereArgsById = whereArgsById;
    }

    @Override
    protected int executeTransaction() {
        // A null where clause would apply the new values to every row of food_instance.
        return getDatabase().update(
                "food_instance",
                mContentValues,
                mWhereClauseById,
                mWhereArgsById
        );
    }
}
