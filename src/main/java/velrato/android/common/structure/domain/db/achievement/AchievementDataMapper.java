/*
 * Exposes marking an achievement as viewed; each call wraps the achievement in a new
 * MarkAchievementViewed operation and returns the Single its get produces.
 */
package velrato.android.common.structure.domain.db.achievement;

import velrato.android.common.structure.domain.db.achievement.operation.MarkAchievementViewed;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import javax.inject.Inject;

import rx.Single;

public class AchievementDataMapper {

    @Inject
    public AchievementDataMapper() {
    }

    public Single<Integer> markViewed(Achievement achievement) {
        return new MarkAchievementViewed(achievement).get();
    }
}
