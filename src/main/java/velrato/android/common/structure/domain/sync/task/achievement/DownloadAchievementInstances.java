/*
 * Downloads achievement instances from the API requester and stores them with the instance data
 * mapper, in the same shape as the definitions download. Each subscription requests the list and
 * inserts it via flatMap. The Integer from insert then goes to CommonOnSuccessUpdateSyncTimestamp,
 * tagged ACHIEVEMENT_INSTANCE, or any error goes to OnSyncError. In AchievementSyncTask it runs
 * second, after the definitions download succeeds.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import velrato.android.common.structure.domain.api.achievementinstance.requester.AchievementInstanceApiRequester;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadAchievementInstances implements Single.OnSubscribe<Long> {

    @Inject
    AchievementInstanceApiRequester mAchievementInstanceRequester;

    @Inject
    AchievementInstanceDataMapper mAchievementInstanceDataMapper;

    @Inject
    public DownloadAchievementInstances() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // Both callbacks receive the caller's subscriber and this method never signals it
        // directly, so changing the callbacks changes what the enclosing Single reports.
        final CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,
                "achievement instances downloaded", CommonSyncTimestampTracker.Options.ACHIEVEMENT_INSTANCE);
        final Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // The insert is chained with flatMap, so it runs only on a successful request. An error
        // from the request or the insert goes to onError, and the insert's result goes to
        // onSuccess.
        mAchievementInstanceRequester.get()
                .flatMap(new InsertAchievementInstances())
                .subscribe(onSuccess, onError);
    }

    /**
     * This is a non-static inner class: it reads mAchievementInstanceDataMapper from the enclosing
     * object, so injection must happen before subscription.
     */
    class InsertAchievementInstances implements Func1<List<AchievementInstance>, Single<Integer>> {
        @Override
        public Single<Integer> call(List<AchievementInstance> achievementInstances) {
            return mAchievementInstanceDataMapper.insert(achievementInstances);
        }
    }

}
