/*
 * Pushes locally deleted plan definitions to the API and then removes them from the local
 * database. call loads the deleted plans from the repository and turns each into a delete request
 * followed by a local delete by local id. The requester runs all of these together. The combined
 * Number goes to OnSuccessLogTime with a log label, and any error goes to OnSyncError. Both wrap
 * the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

class SendDeletedPlanDefinitions implements Single.OnSubscribe<Long> {

    @Inject PlanDefinitionRepository mRepository;
    @Inject PlanDefinitionRequester mRequester;
    @Inject PlanDefinitionDataMapper mDataMapper;

    @Inject
    public SendDeletedPlanDefinitions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        sendDeletedPlanDefinitions(singleSubscriber);
    }

    private void sendDeletedPlanDefinitions(final SingleSubscriber<? super Long> singleSubscriber) {
        // Both handlers hold the subscriber passed to call, so this Single finishes only through
        // them. The work starts when the outer Single is subscribed.
        OnSuccessLogTime onSuccessSendingDeletedPlanDefinitions = new OnSuccessLogTime<>(singleSubscriber, "user deleted plan definitions deleted");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        mRepository.findDeleted()
                .flatMap(new SendPlanDefinitionsAsDeleteRequests())
                .subscribe(onSuccessSendingDeletedPlanDefinitions, onError);
    }

    /**
     * Maps the repository's list to one delete Single per plan, in list order. The requester's
     * executeMultipleRequests combines them into the Number that is reported.
     */
    private class SendPlanDefinitionsAsDeleteRequests implements Func1<List<PlanDefinition>, Single<Number>> {
        @Override
        public Single<Number> call(List<PlanDefinition> planDefinitions) {
            List<Single<Integer>> singles = createDeleteSingles(planDefinitions);
            return mRequester.executeMultipleRequests(singles);
        }

        @NonNull
        private List<Single<Integer>> createDeleteSingles(List<PlanDefinition> planDefinitions) {
            List<Single<Integer>> singles = new ArrayList<>();
            for (int i = 0; i < planDefinitions.size(); i++) {
                singles.add(createDeleteSingle(planDefinitions.get(i)));
            }
            return singles;
        }

        private Single<Integer> createDeleteSingle(PlanDefinition plan) {
            // The local row is deleted once the delete request emits a reply. The reply is not
            // inspected, so the local delete follows whatever the response says.
            return mRequester.delete(plan).flatMap(new DeleteLocalPlanDefinition(plan));
        }

        private class DeleteLocalPlanDefinition implements Func1<ApiResponse, Single<Integer>> {
            private PlanDefinition mPlan;

            public DeleteLocalPlanDefinition(PlanDefinition plan) {
                mPlan = plan;
            }

            @Override
            public Single<Integer> call(ApiResponse response) {
                // The per-plan result is the Integer from deleteByLocalId.
                return mDataMapper.deleteByLocalId(mPlan);
            }
        }
    }
}
