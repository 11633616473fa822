/*
 * Downloads club app settings only when needed. call() loads clubs from findCHSEnabled(), and
 * SyncIfAny either returns 0 at once when that list is empty or requests the settings and hands
 * them to ReplaceClubAppSettings. The resulting Integer, or any error, goes to handlers built
 * around the outer subscriber.
 */
package velrato.android.common.structure.domain.sync.task.club;

import velrato.android.common.structure.domain.api.clubsettings.requester.ClubAppSettingsRequester;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ClubAppSettingsSyncTask implements Single.OnSubscribe<Long> {

    @Inject
    ClubRepository mClubRepository;

    @Inject
    ClubAppSettingsRequester mRequester;

    @Inject
    ReplaceClubAppSettings mReplaceClubAppSettings;

    @Inject
    public ClubAppSettingsSyncTask() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,
                "club app settings downloaded : sync task finished", CommonSyncTimestampTracker.Options.CLUB_APP_SETTINGS);
        Action1 onError = new OnSyncError(singleSubscriber);

        // The club lookup always runs first, and the network request depends on its result.
        mClubRepository.findCHSEnabled()
                .flatMap(new SyncIfAny())
                .subscribe(onSuccess, onError);
    }

    private class SyncIfAny implements Func1<List<Club>, Single<Integer>> {
        @Override
        public Single<Integer> call(List<Club> clubs) {
            // Example: an empty list yields Single.just(0) and the requester is never called. A
            // list of two clubs triggers a single mRequester.get() call, whatever the list's size.
            return clubs.isEmpty() ?
                    Single.just(0) :
                    mRequester
                            .get()
                            .flatMap(mReplaceClubAppSettings);
        }
    }
}
