package velrato.android.common.structure.domain.db.foodplan.operation;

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
        DaggerDatabaseComponent
            .builder()
            .applicationComponent(CommonInjector.getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    protected int executeForItem(FoodPlan foodPlan) {
        return insertFoodPlan(foodPlan) > 0 ? 1 : 0;
    }

    private long insertFoodPlan(FoodPlan foodPlan) {
        return getDatabase().replace("food_plan", null, mFoodPlanMapper.toContentValues(foodPlan));
    }
}
