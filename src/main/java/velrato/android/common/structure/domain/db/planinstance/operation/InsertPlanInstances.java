/*
 * Inserts plan instances item by item. A constructor-injected mapper turns each PlanInstance into
 * column values, and executeForItem stores valid items, counting 1 per stored row, while invalid
 * ones are logged and count 0.
 */
package velrato.android.common.structure.domain.db.planinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceTable;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertPlanInstances extends AsyncDatabaseListTransaction<PlanInstance> {

    @Inject
    PlanInstanceMapper mPlanInstanceMapper;

    public InsertPlanInstances(List<PlanInstance> planInstances) {
        super(planInstances);

        // Injection runs in the constructor, so the mapper is ready before any item is processed;
        // it needs the application component from CommonInjector to exist already.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(PlanInstance planInstance) {
        int count = 0;

        if (planInstance.isValid()) {
            long id = insertPlanInstance(planInstance);
            // A non-positive id means the insert failed, so the item keeps its old local id and
            // counts 0; a new row id of 7 sets local id 7 and counts 1.
            if (id > 0) {
                planInstance.setLocalId(id);
            }
            count = id > 0 ? 1 : 0;
        } else {
            Logger.logInfo("Remote id", planInstance.getRemoteId() + "");
            Logger.logInfo("Plan remote id", planInstance.getRemotePlanDefinitionId() + "");
            Logger.e("Invalid Plan Instance");
        }
        return count;
    }

    private long insertPlanInstance(PlanInstance planInstance) {
        return getDatabase().insert(
                PlanInstanceTable.TABLE,
                null,
                mPlanInstanceMapper.toContentValues(planInstance)
        );
    }
}
