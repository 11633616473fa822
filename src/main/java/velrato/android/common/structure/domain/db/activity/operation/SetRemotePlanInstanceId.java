/*
 * Copies a plan instance's new remote id onto every activity row linked to that instance's local
 * id and sets DIRTY to 1. It returns the number of rows updated, which is 0 when no activity
 * references the instance.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

public class SetRemotePlanInstanceId extends AsyncDatabaseTransaction {
    private final PlanInstance mPlanInstance;
    private final long mPlanInstanceRemoteId;

    public SetRemotePlanInstanceId(PlanInstance planInstance, long planInstanceRemoteId) {
        mPlanInstance = planInstance;
        mPlanInstanceRemoteId = planInstanceRemoteId;
    }

    @Override
    protected int executeTransaction() {
        ContentValues cv = new ContentValues();
        cv.put(ActivityTable.PLAN_INSTANCE_REMOTE_ID, mPlanInstanceRemoteId);
        // MODIFIED is not touched here, unlike the plan duration update in UpdatePlanIfPartOf.
        cv.put(ActivityTable.DIRTY, 1);

        // Rows are matched by the plan instance's local id, so the plan instance must already have
        // one.
        Long localPlanInstanceId = mPlanInstance.getLocalId();
        return getDatabase().update(
                ActivityTable.TABLE, cv,
                getWhereClauseById(ActivityTable.PLAN_INSTANCE_LOCAL_ID, localPlanInstanceId),
                getWhereArgsById(localPlanInstanceId));
    }
}
