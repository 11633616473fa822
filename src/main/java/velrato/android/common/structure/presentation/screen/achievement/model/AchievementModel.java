/*
 * Supplies achievement data and records visits: getAchievements loads all achievements from the
 * injected repository on the io scheduler and delivers them on the Android main thread, and
 * updateAchievementsVisitedTimestamp stores the current time in shared preferences.
 */
package velrato.android.common.structure.presentation.screen.achievement.model;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.db.achievement.AchievementRepository;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AchievementModel {

    @Inject
    AchievementRepository mRepository;

    @Inject
    public AchievementModel() {
    }

    public Single<List<Achievement>> getAchievements() {
        return mRepository.findAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void updateAchievementsVisitedTimestamp() {
        // Each call overwrites the previous millisecond value under this key.
        VelratoAppBase.prefs.setLong("achievements_last_visited", Timestamp.now().getMillis());
    }

}
