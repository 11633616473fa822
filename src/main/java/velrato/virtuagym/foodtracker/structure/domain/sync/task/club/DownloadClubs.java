/*
 * Performs one club download each time its Single is subscribed. call() fetches the club list
 * through ClubRequester and maps it through UpdateLocalClubData, which hands the list to
 * ClubDataMapper. The result goes to CommonOnSuccessUpdateSyncTimestamp, and a failure goes to
 * OnSyncError; both are built around the same outer subscriber.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.task.club;

import velrato.android.common.structure.domain.api.club.requester.ClubRequester;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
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

public class DownloadClubs implements Single.OnSubscribe<Long> {

    @Inject
    ClubRequester mClubRequester;
    @Inject
    ClubDataMapper mClubDataMapper;

    @Inject
    public DownloadClubs() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {

        CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,
                "clubs downloaded", CommonSyncTimestampTracker.Options.CLUB);

        Action1 onError = new OnSyncError(singleSubscriber);
        // No scheduler is set here, so the mapping runs on whichever thread the requester's
        // observable emits on.
        mClubRequester.get().map(new UpdateLocalClubData()).subscribe(onSuccess, onError);
    }

    private class UpdateLocalClubData implements Func1<List<Club>, Number> {
        @Override
        public Number call(List<Club> clubs) {
            mClubDataMapper.updatePrimaryClubPrefsIfContainsPrimaryClub(clubs);
            // The constant 1 is what reaches onSuccess, not a club count; an empty list still
            // yields 1.
            return 1;
        }
    }
}
