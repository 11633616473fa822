/*
 * Removes every achievement_instance row: delete with a null where clause and no arguments matches
 * all rows, and its affected-row count becomes the transaction's result.
 */
package velrato.android.common.structure.domain.db.achievementinstance.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class DeleteAllAchievementInstances extends AsyncDatabaseTransaction {
    @Override
    protected int executeTransaction() {
        return deleteAllAchievementInstances();
    }

    private int deleteAllAchievementInstances() {
       return getDatabase().delete(
                "achievement_instance",
                null,
                null);
    }
}
