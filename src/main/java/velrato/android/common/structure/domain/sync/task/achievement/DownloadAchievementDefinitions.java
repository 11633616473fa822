/*
 * Downloads the achievement definitions and stores them. When subscribed, it asks the requester
 * for the list, passes the list to the data mapper's insert, and reports the outcome through two
 * callbacks. Success goes to CommonOnSuccessUpdateSyncTimestamp, tagged with the
 * ACHIEVEMENT_DEFINITION option and a log message, and any error goes to OnSyncError. It serves as
 * the OnSubscribe behind a Single, so the work runs once per subscription.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import velrato.android.common.structure.domain.api.achievementdefinition.requester.AchievementDefinitionRequester;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadAchievementDefinitions implements Single.OnSubscribe<Long>  {

    @Inject
    AchievementDefinitionRequester mAchievementDefinitionRequester;

    @Inject
    AchievementDefinitionDataMapper mAchievementDefinitionDataMapper;

    @Inject
    public DownloadAchievementDefinitions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // Both callbacks wrap the same subscriber, and this method never signals that subscriber
        // directly.
        final CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,
                "achievement definitions downloaded", CommonSyncTimestampTracker.Options.ACHIEVEMENT_DEFINITION);
        final Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // flatMap runs the insert only after the request succeeds. A request failure skips the
        // insert, and a failure in either step reaches onError. An empty list is passed to insert
        // unchanged.
        mAchievementDefinitionRequester.get()
                .flatMap(new InsertAchievementDefinitions())
                .subscribe(onSuccess, onError);
    }

    /**
     * This is an inner (non-static) class, so it reads the outer mapper field; that field must be
     * injected before call runs.
     */
    class InsertAchievementDefinitions implements Func1<List<AchievementDefinition>, Single<Integer>> {
        @Override
        public Single<Integer> call(List<AchievementDefinition> achievementDefinitions) {
            return mAchievementDefinitionDataMapper.insert(achievementDefinitions);
        }
    }
}
