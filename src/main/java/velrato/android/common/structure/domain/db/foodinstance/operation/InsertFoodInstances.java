/*
 * Inserts each food instance of the list into food_instance, turning it into column values through
 * FoodInstanceMapper and counting one for every row the insert accepts.
 */
package velrato.android.common.structure.domain.db.foodinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import java.util.List;

import javax.inject.Inject;

public class InsertFoodInstances extends AsyncDatabaseListTransaction<FoodInstance> {

    /**
     * Set both by the constructor and by member injection, and when injection runs after
     * construction it replaces the constructor's mapper.
     */
    @Inject
    FoodInstanceMapper mFoodInstanceMapper;

    /**
     * The mapper comes from the data mapper that holds it, so it is set before any insert can run.
     */
    public InsertFoodInstances(List<FoodInstance> items, FoodInstanceMapper foodInstanceMapper) {
        super(items);
        mFoodInstanceMapper = foodInstanceMapper;
    }

    @Override
    protected int executeForItem(FoodInstance item) {
        // insert returns the new row id, or -1 when the row is rejected, so each item adds 1 or 0;
        // three items with one rejected give a result of 2.
        return insertFoodInstance(item) > 0 ? 1 : 0;
    }

    private long insertFoodInstance(FoodInstance foodInstance) {
        return getDatabase().insert(
                "food_instance",
                null,
                mFoodInstanceMapper.toContentValues(foodInstance)
        );
    }
}
