/*
 * Flags the stored achievement instance of one achievement as viewed, as an asynchronous database
 * transaction. The achievement is kept from construction, and its definition id is read only when
 * executeTransaction runs the update; the update's row count becomes the transaction result.
 */
package velrato.android.common.structure.domain.db.achievement.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceTable;
import velrato.android.common.structure.domain.model.achievement.Achievement;

/**
 * Marks the achievement instance belonging to the achievement's definition as viewed.
 */
public class MarkAchievementViewed extends AsyncDatabaseTransaction {

    private Achievement mAchievement;

    public MarkAchievementViewed(Achievement achievement) {
        super();
        mAchievement = achievement;
    }

    @Override
    protected int executeTransaction() {
        return markAchievementInstanceViewed();
    }

    private int markAchievementInstanceViewed() {
        ContentValues values = new ContentValues();
        values.put(AchievementInstanceTable.VIEWED, 1);
        long definitionId = mAchievement.getDefinitionId();
        // update returns the number of rows it changed, so 0 means the where clause matched no
        // instance row.
        return getDatabase().update(AchievementInstanceTable.TABLE, values, getWhereClauseById(AchievementInstanceTable.DEFINITION_ID, definitionId), getWhereArgsById(Long.valueOf(definitionId)));
    }
}
