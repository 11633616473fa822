/*
 * Writes a list of food plans to the food_plan table in one asynchronous list transaction, which
 * calls executeForItem once per plan. Each plan is turned into column values by the injected
 * FoodPlanMapper. It then either updates the row whose id column holds its remote id, or is
 * written with replace. Every plan that is written counts as 1 toward the returned total.
 */
package velrato.android.common.structure.domain.db.foodplan.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertFoodPlans extends AsyncDatabaseListTransaction<FoodPlan> {

    @Inject FoodPlanMapper mFoodPlanMapper;

    public InsertFoodPlans(List<FoodPlan> foodPlans) {
        super(foodPlans);
        // Injection runs inside the constructor, so mFoodPlanMapper is already set before the
        // transaction can execute any item.
        DaggerDatabaseComponent
            .builder()
            .applicationComponent(CommonInjector.getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    protected int executeForItem(FoodPlan foodPlan) {
        // The helper returns 1 after an update, or else the row id from replace, which is -1 on
        // failure, so a failed replace adds 0 to the count.
        return insertFoodPlan(foodPlan) > 0 ? 1 : 0;
    }

    /**
     * A plan that has a server id (a downloaded one) updates the row of that id, as the older
     * FoodPlanDataSource.updateFoodPlan does; otherwise the plan is added.
     */
    private long insertFoodPlan(FoodPlan foodPlan) {
        ContentValues contentValues = mFoodPlanMapper.toContentValues(foodPlan);
        long remoteId = foodPlan.getRemoteId();
        // A remote id of 0 or less skips the update. A positive id with no matching row makes
        // update return 0, so the plan falls through to replace.
        if (remoteId > 0 && getDatabase().update("food_plan", contentValues,
                getWhereClauseById("id", remoteId), getWhereArgsById(remoteId)) > 0) {
            return 1;
        }
        return getDatabase().replace("food_plan", null, contentValues);
    }
}
