/*
 * Stores the given remote portion id in the portion_id column of the food_portion row that matches
 * the portion's local _id. It also sets timestamp_edit to the current time in seconds. A
 * non-positive remote id such as 0 or -1 skips the update, so the transaction reports 0 rows.
 */
package velrato.android.common.structure.domain.db.foodportion.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

public class SetRemoteId extends AsyncDatabaseTransaction {

    private final FoodPortion mFoodPortion;
    private final long mRemotePortionId;

    public SetRemoteId(FoodPortion foodPortion, long remotePortionId) {
        mFoodPortion = foodPortion;
        mRemotePortionId = remotePortionId;
    }

    @Override
    protected int executeTransaction() {
        int updateCount = 0;

        // only do an update if we've passed in a valid id
        if (mRemotePortionId > 0) {
            ContentValues values = new ContentValues();
            values.put("portion_id", mRemotePortionId);
            values.put("timestamp_edit", Timestamp.now().getSeconds());

            // Only the row whose _id equals the local id can match, so the count is 1, or 0 when
            // that row no longer exists.
            updateCount = getDatabase().update("food_portion", values, getWhereClauseById("_id", mFoodPortion.getLocalPortionId()), getWhereArgsById(mFoodPortion.getLocalPortionId()));
        }

        return updateCount;
    }

}
