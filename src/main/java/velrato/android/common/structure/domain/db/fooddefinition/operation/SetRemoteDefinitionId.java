/*
 * Records the cloud identity of one food definition already stored locally. It writes the remote
 * ID and URL ID into the row matching the definition's local ID, sets that row's dirty flag to 0
 * and returns how many rows changed.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import android.content.ContentValues;
import android.provider.BaseColumns;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;

import fenterix.android.common.utils.StringUtils;

/**
 * Updates the local FoodDefinition object with a given cloud ID.
 */
public class SetRemoteDefinitionId extends AsyncDatabaseTransaction {
    private final FoodDefinition mFoodDefinition;
    private final String mRemoteId;
    private final String mUrlId;

    public SetRemoteDefinitionId(FoodDefinition foodDefinition, String remoteFoodDefinitionId, String urlId) {
        mFoodDefinition = foodDefinition;
        mRemoteId = remoteFoodDefinitionId;
        mUrlId = urlId;
    }

    @Override
    protected int executeTransaction() {
        int rowsUpdated = 0;

        // Nothing is written and 0 is returned when StringUtils.notNullOrEmpty rejects the remote
        // ID.
        if (StringUtils.notNullOrEmpty(mRemoteId)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", mRemoteId);
            // A null URL ID is stored as SQL NULL.
            contentValues.put("url_id", mUrlId);
            contentValues.put("dirty", 0);
            // The row is found by the _ID column, so the definition passed in must carry its local
            // ID.
            Long localFoodId = mFoodDefinition.getLocalId();
            rowsUpdated = getDatabase().update("food_definition", contentValues, getWhereClauseById(BaseColumns._ID, localFoodId), getWhereArgsById(localFoodId));
        }
        return rowsUpdated;
    }
}
