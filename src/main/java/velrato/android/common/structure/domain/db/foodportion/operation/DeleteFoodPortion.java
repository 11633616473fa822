/*
 * Deletes the single food_portion row whose _id equals the local id of the given portion,
 * returning the affected row count.
 */
package velrato.android.common.structure.domain.db.foodportion.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

public class DeleteFoodPortion extends AsyncDatabaseTransaction {

    private final FoodPortion mFoodPortion;

    public DeleteFoodPortion(FoodPortion foodPortion) {
        mFoodPortion = foodPortion;
    }

    @Override
    protected int executeTransaction() {
        long portionId = mFoodPortion.getLocalPortionId();
        // The result is 0 when no row has that _id, for example after an earlier delete.
        return getDatabase().delete("food_portion", getWhereClauseById("_id", portionId), getWhereArgsById(portionId));
    }

}
