/*
 * Runs the achievement instance mapper's deleteAll as a clean task. The members injector sets the
 * mapper field after construction, so call must not run before injection. call pairs the incoming
 * subscriber with a label and the ACHIEVEMENT_INSTANCE tracker option in one callback object. It
 * subscribes that callback to the deleteAll result, so the outcome reaches the subscriber only
 * through the callback.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class AchievementInstanceCleanTask extends CleanTask {

    @Inject
    AchievementInstanceDataMapper mAchievementInstanceDataMapper;

    @Inject
    public AchievementInstanceCleanTask() {
        // Required empty public constructor
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessResetSyncTimestamp OnSuccess = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean achievement instances",
                CommonSyncTimestampTracker.Options.ACHIEVEMENT_INSTANCE);
        deleteAchievementInstances(OnSuccess);
    }

    private void deleteAchievementInstances(CommonOnSuccessResetSyncTimestamp OnSuccess) {
        mAchievementInstanceDataMapper.deleteAll().subscribe(OnSuccess);
    }
}
