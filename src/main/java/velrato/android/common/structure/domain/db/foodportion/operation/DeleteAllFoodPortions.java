/*
 * Deletes every row of the food_portion table inside one asynchronous database transaction and
 * returns the number of rows that were removed.
 */
package velrato.android.common.structure.domain.db.foodportion.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class DeleteAllFoodPortions extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllPortions();
    }

    private int deleteAllPortions() {
        return getDatabase().delete("food_portion", null, null);
    }

}
