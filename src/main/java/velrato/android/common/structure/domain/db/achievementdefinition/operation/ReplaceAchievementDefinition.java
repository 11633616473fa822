/*
 * Writes a list of achievement definitions into their table, one item at a time, as an
 * asynchronous list transaction. The constructor passes the list to the base class and injects the
 * mapper that turns each definition into column values for SQLite's replace.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionTable;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class ReplaceAchievementDefinition extends AsyncDatabaseListTransaction<AchievementDefinition> {

    @Inject AchievementDefinitionMapper mAchievementDefinitionMapper;

    /**
     * Inserts the given achievement definitions, replacing existing rows with the same id.
     *
     * @param achievementDefinitions The achievement definitions that are going to be inserted or replaced in the db.
     */
    public ReplaceAchievementDefinition(List<AchievementDefinition> achievementDefinitions) {
        super(achievementDefinitions);
        // Builds a database component for each instance and injects this object, so the mapper is
        // set once the constructor returns.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(AchievementDefinition achievementDefinition) {
        // replace returns the new row id, or -1 on error. For example, a row id of 7 gives 1,
        // while -1, say from a NOTNULL violation, gives 0.
        return replaceAchievementDefinition(achievementDefinition) > 0 ? 1 : 0;
    }

    private long replaceAchievementDefinition(AchievementDefinition achievementDefinition) {
        return getDatabase().replace(AchievementDefinitionTable.TABLE, null, mAchievementDefinitionMapper.toContentValues(achievementDefinition));
    }

}
