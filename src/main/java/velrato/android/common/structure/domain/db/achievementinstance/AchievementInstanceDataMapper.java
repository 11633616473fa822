/*
 * Offers the two writes on the achievement instance table as Single results: insert wraps the list
 * in a ReplaceAchievementInstance, and deleteAll uses a DeleteAllAchievementInstances. Each is
 * made fresh per call and returned through get(). The injectable no-argument constructor lets the
 * dependency graph create this mapper.
 */
package velrato.android.common.structure.domain.db.achievementinstance;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.achievementinstance.operation.DeleteAllAchievementInstances;
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class AchievementInstanceDataMapper extends DataMapper {

    @Inject
    public AchievementInstanceDataMapper() {
        // Make dagger happy
    }

    public Single<Integer> insert(List<AchievementInstance> achievementInstances) {
        return new ReplaceAchievementInstance(achievementInstances).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllAchievementInstances().get();
    }
}
