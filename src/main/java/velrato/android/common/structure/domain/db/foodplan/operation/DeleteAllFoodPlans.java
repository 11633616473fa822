/*
 * Empties the food_plan table in one asynchronous database transaction; the null where clause
 * matches every row, and the number of deleted rows is returned.
 */
package velrato.android.common.structure.domain.db.foodplan.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class DeleteAllFoodPlans extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllFoodPlans();
    }

    private int deleteAllFoodPlans() {
        return getDatabase().delete("food_plan", null, null);
    }
}
