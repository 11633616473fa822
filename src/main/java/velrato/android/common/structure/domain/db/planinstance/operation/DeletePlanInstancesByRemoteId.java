/*
 * Deletes plan instances item by item by matching each one's remote id against the plan_inst_id
 * column, and returns the count of rows removed for that item.
 */
package velrato.android.common.structure.domain.db.planinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceTable;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import java.util.List;

public class DeletePlanInstancesByRemoteId extends AsyncDatabaseListTransaction<PlanInstance> {

    public DeletePlanInstancesByRemoteId(List<PlanInstance> planInstances) {
        super(planInstances);
    }

    @Override
    protected int executeForItem(PlanInstance planInstance) {
        int amountOfPlansDeleted = deletePlanInstance(planInstance);
        return amountOfPlansDeleted;
    }

    private int deletePlanInstance(PlanInstance planInstance) {
        // The remote id column has no unique constraint in the table definition, so one item can
        // remove several rows that share that remote id.
        long remoteId = planInstance.getRemoteId();
        return getDatabase().delete(PlanInstanceTable.TABLE,
                getWhereClauseById(PlanInstanceTable.REMOTE_ID, remoteId),
                getWhereArgsById(remoteId));
    }

}
