/*
 * Runs the achievement definition mapper's deleteAll as a clean task. Dagger builds the task with
 * its empty constructor and fills the mapper field afterwards. call combines the incoming
 * subscriber, a label and the ACHIEVEMENT_DEFINITION tracker option into one callback object, then
 * subscribes that callback to the deleteAll result.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class AchievementDefinitionCleanTask extends CleanTask {

    /**
     * Package-private so the injector in the same package can assign it directly. It stays null
     * until injection, so call would fail on it if run before then.
     */
    @Inject
    AchievementDefinitionDataMapper mAchievementDefinitionDataMapper;

    @Inject
    public AchievementDefinitionCleanTask() {
        // Required empty public constructor
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessResetSyncTimestamp commonOnSuccess = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean achievement definitions",
                CommonSyncTimestampTracker.Options.ACHIEVEMENT_DEFINITION);
        deleteAchievementDefinitions(commonOnSuccess);
    }

    private void deleteAchievementDefinitions(CommonOnSuccessResetSyncTimestamp commonOnSuccess) {
        mAchievementDefinitionDataMapper.deleteAll().subscribe(commonOnSuccess);
    }
}
