/*
 * Deletes every row of the plan_instance table in one transaction by passing no where clause or
 * arguments, and returns what the delete call returns.
 */
package velrato.android.common.structure.domain.db.planinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceTable;

public class DeleteAllPlanInstances extends AsyncDatabaseTransaction {
    @Override
    protected int executeTransaction() {
        return deleteAllPlanInstances();
    }

    private int deleteAllPlanInstances() {
        return getDatabase().delete(PlanInstanceTable.TABLE, null, null);
    }
}
