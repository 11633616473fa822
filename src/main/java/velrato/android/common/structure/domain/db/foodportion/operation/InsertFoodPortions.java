/*
 * Writes a list of food portions into the food_portion table and ties each one to a single local
 * food id. The list transaction base class calls executeForItem once per element. Each call
 * converts the portion to column values with the injected mapper and inserts it, replacing any
 * conflicting row. Dagger injection in the constructor must finish before any item runs, so the
 * mapper is set.
 */
package velrato.android.common.structure.domain.db.foodportion.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertFoodPortions extends AsyncDatabaseListTransaction<FoodPortion> {

    private long mLocalFoodId;

    @Inject FoodPortionMapper mFoodPortionMapper;

    public InsertFoodPortions(List<FoodPortion> foodPortions, long localFoodId) {
        super(foodPortions);
        mLocalFoodId = localFoodId;

        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(FoodPortion element) {
        long portionId = insertFoodPortion(element);
        // insertWithOnConflict returns -1 on error, so a failed item adds 0 and a stored one adds
        // 1.
        return (portionId > 0) ? 1 : 0;
    }

    private long insertFoodPortion(FoodPortion foodPortion) {
        // This overwrites the caller's own portion object.
        foodPortion.setLocalFoodId(mLocalFoodId);

        return getDatabase().insertWithOnConflict("food_portion", null, mFoodPortionMapper.toContentValues(foodPortion), SQLiteDatabase.CONFLICT_REPLACE);
    }

}
