/*
 * Runs one caller-built update on food_definition, passing the values, where clause and arguments
 * through unchanged and returning the number of rows affected.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

/**
 * Updates the FoodDefinition table in the database based on external input.
 */
public class UpdateFoodDefinition extends AsyncDatabaseTransaction {
    private final ContentValues mContentValues;
    private final String mWhereClauseById;
    private final String[] mWhereArgsById;

    public UpdateFoodDefinition(ContentValues contentValues, String whereClauseById, String[] whereArgsById) {
        mContentValues = contentValues;
        mWhereClauseById = whereClauseById;
        mWhereArgsById = whereArgsById;
    }

    @Override
    protected int executeTransaction() {
        // The caller controls the filter entirely: a null where clause updates every row in the
        // table.
        return getDatabase().update("food_definition", mContentValues, mWhereClauseById, mWhereArgsById);
    }
}
