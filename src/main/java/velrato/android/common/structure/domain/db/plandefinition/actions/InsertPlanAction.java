/*
 * Turns plan insertion into an RxJava step: given a PlanDefinition, it asks the injected data
 * mapper to insert it and emits that same plan once the insert's Single succeeds. The constructor
 * injects mDataMapper, so every instance is ready before call runs.
 */
package velrato.android.common.structure.domain.db.plandefinition.actions;

import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class InsertPlanAction implements Func1<PlanDefinition, Single<PlanDefinition>> {

    @Inject
    PlanDefinitionDataMapper mDataMapper;

    public InsertPlanAction() {
        // Injection runs in the constructor so that call never sees an empty mDataMapper.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public Single<PlanDefinition> call(PlanDefinition planDefinition) {
        // The Integer the insert emits is dropped by ReturnPlan, so downstream gets the original
        // plan object; an error from insert still passes through map unchanged.
        return mDataMapper.insert(planDefinition)
                .map(new ReturnPlan(planDefinition));
    }

    private class ReturnPlan implements Func1<Integer, PlanDefinition> {
        private PlanDefinition mPlan;

        public ReturnPlan(PlanDefinition plan) {
            mPlan = plan;
        }

        @Override
        public PlanDefinition call(Integer integer) {
            // The integer argument is ignored on purpose; only the captured plan is returned.
            return mPlan;
        }
    }
}
