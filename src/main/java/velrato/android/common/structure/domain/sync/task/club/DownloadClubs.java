/*
 * Fetches the club list from the club requester and stores it locally by replacing both the club
 * rows and the club-feature rows, zipping the two writes into one Single. When both writes
 * succeed, the subscriber is notified through the timestamp success handler for the CLUB option. A
 * failure in the request or in either write goes to the sync error handler.
 */
package velrato.android.common.structure.domain.sync.task.club;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.api.club.requester.IClubRequester;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureDataMapper;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadClubs implements Single.OnSubscribe<Long> {

    @Inject
    IClubRequester mClubRequester;
    @Inject
    ClubDataMapper mClubDataMapper;
    @Inject
    ClubFeatureDataMapper mClubFeatureDataMapper;

    @Inject
    public DownloadClubs() {}

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // This uses the same CLUB option as ClubSyncTask's own success handler, so a full club
        // sync passes that option to two handlers.
        CommonOnSuccessUpdateSyncTimestamp onSuccessTask = new CommonOnSuccessUpdateSyncTimestamp(
                singleSubscriber,
                "clubs downloaded",
                CommonSyncTimestampTracker.Options.CLUB);
        Action1 onErrorTask = new OnSyncError(singleSubscriber);

        // The local update runs only after the requester emits the club list; nothing is stored if
        // the request fails.
        mClubRequester.get().flatMap(new UpdateLocalClubData()).subscribe(onSuccessTask, onErrorTask);
    }

    private class UpdateLocalClubData implements Func1<List<Club>, Single<Void>> {
        @Override
        public Single<Void> call(List<Club> clubList) {
            // Both replace calls are made at once with the same list, before the zip is
            // subscribed. The list is fixed-size, so it cannot be appended to.
            List<Single<Integer>> saveClubAndClubFeatureSingles = Arrays.asList(
                    mClubDataMapper.replace(clubList),
                    mClubFeatureDataMapper.replaceForClubs(clubList));
            // The Single completes only after both writes' Singles have been zipped by
            // ZipSinglesAction.
            return Single.create(new ZipSinglesAction(saveClubAndClubFeatureSingles));
        }
    }
}
