/*
 * Deletes each food instance of the list from food_instance, matching its local id against the _id
 * column, with one delete per item inside the list transaction.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;

import java.util.List;

public class DeleteFoodInstancesByLocalId extends AsyncDatabaseListTransaction<FoodInstance> {

    public DeleteFoodInstancesByLocalId(List<FoodInstance> items) {
        super(items);
    }

    @Override
    protected int executeForItem(FoodInstance item) {
        return deleteFoodInstance(item);
    }

    private int deleteFoodInstance(FoodInstance foodInstance) {
        // The local id selects the row, not the remote one, and the return value is the number of
        // rows removed, which is zero when no row has that _id.
        final long instanceId = foodInstance.getLocalId();
        return getDatabase().delete(
                "food_instance",
                getWhereClauseById("_id", instanceId),
                getWhereArgsById(instanceId));
    }
}
