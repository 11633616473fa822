/*
 * Deletes plan instances one at a time by matching each item's local id against the _id column,
 * and returns the deleted row count for each item to the list transaction base class.
 */
package velrato.android.common.structure.domain.db.planinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceTable;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import java.util.List;

public class DeletePlanInstancesByLocalId extends AsyncDatabaseListTransaction<PlanInstance> {

    public DeletePlanInstancesByLocalId(List<PlanInstance> planInstances) {
        super(planInstances);
    }

    @Override
    protected int executeForItem(PlanInstance planInstance) {
        int amountOfPlansDeleted = deletePlanInstance(planInstance);
        return amountOfPlansDeleted;
    }

    private int deletePlanInstance(PlanInstance planInstance) {
        // Since _id is the primary key, each item removes at most one row, so a missing row gives
        // 0.
        long localId = planInstance.getLocalId();
        return getDatabase().delete(PlanInstanceTable.TABLE,
                getWhereClauseById(PlanInstanceTable.LOCAL_ID, localId),
                getWhereArgsById(localId));
    }

}
