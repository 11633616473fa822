/*
 * Records the server id of a food plan that was saved locally. In one asynchronous transaction, it
 * writes the remote id into the id column of the row whose _id is the plan's local id, and it sets
 * dirty to 0.
 */
package velrato.android.common.structure.domain.db.foodplan.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;

public class SetRemoteId extends AsyncDatabaseTransaction {

    private final FoodPlan mFoodPlan;
    private final long mRemotePlanId;

    public SetRemoteId(FoodPlan foodPlan, long remoteFoodPlanId) {
        mFoodPlan = foodPlan;
        mRemotePlanId = remoteFoodPlanId;
    }

    @Override
    protected int executeTransaction() {
        int updatedRows = 0;

        // A remote id of 0 or less changes nothing and returns 0, so the caller sees no updated
        // rows.
        if (mRemotePlanId > 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", mRemotePlanId);
            contentValues.put("dirty", 0);

            long localId = mFoodPlan.getLocalId();
            updatedRows = getDatabase().update(
                "food_plan", contentValues,
                getWhereClauseById("_id", localId),
                getWhereArgsById(localId)
            );
        }

        return updatedRows;
    }
}
