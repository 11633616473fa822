/*
 * Extends the send-as-new chain with one more step for each plan. After the plan has been put, had
 * its ids updated and been marked clean, a delete request is sent for that same plan.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import rx.Single;
import rx.functions.Func1;

class SendAsNewPlanDefinitionsAndDelete extends SendAsNewPlanDefinitions {

    @Override
    protected Single<Integer> createRequestSingle(PlanDefinition plan) {
        return super.createRequestSingle(plan).flatMap(new DeleteRemotePlan(plan));
    }

    private class DeleteRemotePlan implements Func1<Integer, Single<Integer>> {
        private PlanDefinition mPlan;

        public DeleteRemotePlan(PlanDefinition plan) {
            mPlan = plan;
        }

        @Override
        public Single<Integer> call(Integer integer) {
            return mRequester.delete(mPlan).map(new Func1<ApiResponse, Integer>() {
                @Override
                public Integer call(ApiResponse apiResponse) {
                    // Only the delete reply's success flag counts here, giving 1 or 0. The count
                    // from marking clean is discarded.
                    return apiResponse.isSuccessful() ? 1 : 0;
                }
            });
        }
    }
}
