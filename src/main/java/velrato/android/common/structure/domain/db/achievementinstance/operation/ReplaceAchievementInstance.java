/*
 * Upserts achievement instances one at a time. For each item that the list transaction hands to
 * executeForItem, the row whose ach_id equals the item's definition id is updated with the mapped
 * content values. Only if no row matched is a new row inserted. Each item then counts as 1 when
 * either step touched or created a row, and as 0 otherwise.
 */
package velrato.android.common.structure.domain.db.achievementinstance.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class ReplaceAchievementInstance extends AsyncDatabaseListTransaction<AchievementInstance> {

    @Inject
    AchievementInstanceMapper mAchievementInstanceMapper;

    public ReplaceAchievementInstance(List<AchievementInstance> instances) {
        super(instances);
        // The mapper is injected here, so the application component from CommonInjector must exist
        // before any instance is built.
        DaggerDatabaseComponent.builder().applicationComponent(CommonInjector.getApplicationComponent()).build().inject(this);
    }

    @Override
    protected int executeForItem(AchievementInstance item) {
        long success = replaceAchievementInstance(item);
        // Collapses the count to 0 or 1: three updated rows still count as 1, and a failed insert
        // (row id -1) counts as 0.
        return success > 0 ? 1 : 0;
    }

    private long replaceAchievementInstance(AchievementInstance achievementInstance) {
        long definitionId = achievementInstance.getDefinitionId();
        ContentValues values = mAchievementInstanceMapper.toContentValues(achievementInstance);
        String whereClause = getWhereClauseById("ach_id", definitionId);
        String[] whereArgs = getWhereArgsById(definitionId);

        int amountUpdated = getDatabase().update(
                "achievement_instance",
                values,
                whereClause,
                whereArgs);

        return amountUpdated > 0 ?
                amountUpdated :
                getDatabase().insert(
                        "achievement_instance",
                        null,
                        mAchievementInstanceMapper.toContentValues(achievementInstance));
    }
}
