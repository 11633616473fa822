/*
 * Empties the achievement definition table in an asynchronous database transaction; a null where
 * clause makes delete remove every row, and its int return becomes the result.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionTable;

public class DeleteAllAchievementDefinitions extends AsyncDatabaseTransaction {
    @Override
    protected int executeTransaction() {
        return deleteAllAchievementDefinitions();
    }

    private int deleteAllAchievementDefinitions() {
        return getDatabase().delete(AchievementDefinitionTable.TABLE, null, null);
    }
}
