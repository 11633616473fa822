/*
 * Deletes each food instance of the list from food_instance, matching its remote id against the
 * inst_id column, with one delete per item inside the list transaction.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;

import java.util.List;

public class DeleteFoodInstancesByRemoteId extends AsyncDatabaseListTransaction<FoodInstance> {

    public DeleteFoodInstancesByRemoteId(List<FoodInstance> items) {
        super(items);
    }

    @Override
    protected int executeForItem(FoodInstance item) {
        return deleteFoodInstance(item);
    }

    private int deleteFoodInstance(FoodInstance foodInstance) {
        // The row is found through inst_id, not _id, so if several rows share that remote id they
        // are all removed and the returned count says how many.
        final long instanceId = foodInstance.getRemoteId();
        return getDatabase().delete(
                "food_instance",
                getWhereClauseById("inst_id", instanceId),
                getWhereArgsById(instanceId));
    }
}
