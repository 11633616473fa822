/*
 * Relays achievement item clicks from publishers to subscribers such as the achievement presenter,
 * through one PublishSubject that is static and so shared by every AchievementBus instance.
 */
package velrato.android.common.structure.presentation.screen.achievement;

import velrato.android.common.structure.data.RxBus;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class AchievementBus extends RxBus {

    /**
     * A PublishSubject delivers only to current subscribers, so clicks published while nobody is
     * subscribed are dropped.
     */
    private static final PublishSubject<Achievement> sAchievementItemClickedObservable = PublishSubject.create();

    @Inject
    public AchievementBus() {
    }

    public void publishAchievementItemClicked(Achievement achievement) {
        sAchievementItemClickedObservable.onNext(achievement);
    }

    public Subscription subscribeAchievementItemClicked(Action1<Achievement> achievement) {
        return subscribe(sAchievementItemClickedObservable, achievement);
    }
}
