/*
 * Removes every row of food_instance as one asynchronous database transaction and returns how many
 * rows were deleted.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class DeleteAllFoodInstances extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllFoodInstances();
    }

    private int deleteAllFoodInstances() {
        // The null where clause and null arguments match all rows, so the returned count equals
        // the table's row count before the call.
        return getDatabase().delete("food_instance", null, null);
    }
}
