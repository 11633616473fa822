/*
 * Applies a downloaded list of plan definitions to local storage: entries whose isDeleted is true
 * are removed by remote id, and the rest are inserted, both through the data mapper. Download
 * tasks use it as a flatMap step after a request. A non-empty list yields one Single that combines
 * the delete and insert Singles through ZipSinglesAction.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class InsertOrDeletePlanDefinitions implements Func1<List<PlanDefinition>, Single<Void>> {
    @Inject
    PlanDefinitionDataMapper mDataMapper;
    @Inject
    PlanDefinitionRepository mRepository;

    @Inject
    public InsertOrDeletePlanDefinitions() {
    }

    @Override
    public Single<Void> call(List<PlanDefinition> planDefinitions) {
        Single result;
        // An empty list short-circuits to a Single of null, so the mapper is never called.
        if(planDefinitions.isEmpty()) {
            result = Single.just(null);
        } else {
            List<PlanDefinition> plansToBeDeleted = new ArrayList<>();
            List<PlanDefinition> plansToBeInserted = new ArrayList<>();

            // Separate the plan definitions according to deletion status
            for(int i = 0; i < planDefinitions.size(); i++) {
                PlanDefinition plan = planDefinitions.get(i);
                if(plan.isDeleted()) {
                    plansToBeDeleted.add(plan);
                } else {
                    plansToBeInserted.add(plan);
                }
            }

            // Both Singles are built even when a sublist is empty; for three plans with one
            // deleted, one goes to deleteByRemoteId and two go to insert.
            List<Single<Integer>> deleteOrInsertSingles = new ArrayList<>();
            deleteOrInsertSingles.add(deletePlans(plansToBeDeleted));
            deleteOrInsertSingles.add(insertPlans(plansToBeInserted));

            result = Single.create(new ZipSinglesAction<>(deleteOrInsertSingles));
        }

        return result;
    }

    private Single<Integer> deletePlans(List<PlanDefinition> plansToBeDeleted) {
        return mDataMapper.deleteByRemoteId(plansToBeDeleted);
    }

    /**
     * Protected, unlike deletePlans, so a subclass can change how inserts are done.
     */
    protected Single<Integer> insertPlans(List<PlanDefinition> plansToBeInserted) {
        return mDataMapper.insert(plansToBeInserted);
    }
}
