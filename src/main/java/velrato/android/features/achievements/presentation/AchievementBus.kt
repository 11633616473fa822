/*
 * Declares an injectable RxBus subclass for achievements whose companion holds one Achievement
 * PublishSubject shared by every instance.
 */
package velrato.android.features.achievements.presentation

import velrato.android.common.structure.data.RxBus
import velrato.android.common.structure.domain.model.achievement.Achievement
import javax.inject.Inject
import rx.subjects.PublishSubject

class AchievementBus @Inject constructor() : RxBus() {
    companion object {
        private val subject = PublishSubject.create<Achievement>()
    }
}
