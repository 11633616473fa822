/*
 * Offers the two writes on the achievement definition table as Single results: insert wraps the
 * list in a ReplaceAchievementDefinition, and deleteAll uses a DeleteAllAchievementDefinitions.
 * Each is built fresh per call and returned through get(). The injectable no-argument constructor
 * lets the dependency graph create this mapper.
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.DeleteAllAchievementDefinitions;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class AchievementDefinitionDataMapper extends DataMapper {

    @Inject
    public AchievementDefinitionDataMapper() {
        // Make Dagger happy
    }

    public Single<Integer> insert(List<AchievementDefinition> achievementDefinition) {
        return new ReplaceAchievementDefinition(achievementDefinition).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllAchievementDefinitions().get();
    }
}
