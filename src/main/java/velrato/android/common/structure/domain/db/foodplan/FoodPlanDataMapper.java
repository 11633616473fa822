/*
 * Exposes food_plan writes as Single results: each call builds a fresh transaction object (insert
 * a list, delete all rows, or set a plan's remote id) and returns the Single from its get().
 */
package velrato.android.common.structure.domain.db.foodplan;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.foodplan.operation.DeleteAllFoodPlans;
import velrato.android.common.structure.domain.db.foodplan.operation.InsertFoodPlans;
import velrato.android.common.structure.domain.db.foodplan.operation.SetRemoteId;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FoodPlanDataMapper extends DataMapper {

    @Inject
    public FoodPlanDataMapper() {
    }

    public Single<Integer> insert(List<FoodPlan> items) {
        return new InsertFoodPlans(items).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllFoodPlans().get();
    }

    /**
     * The plan and the new id go to SetRemoteId together, and neither is checked for null here.
     */
    public Single<Integer> setPlanId(FoodPlan plan, Long planId) {
        return new SetRemoteId(plan, planId).get();
    }
}
