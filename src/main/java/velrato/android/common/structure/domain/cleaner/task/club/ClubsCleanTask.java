/*
 * Deletes all clubs from the database and removes preferences stored under the primary club prefix
 * when subscribed as a Single. The delete result goes to a CommonOnSuccessResetSyncTimestamp built
 * around the caller's subscriber with the CLUB tracker option.
 */
package velrato.android.common.structure.domain.cleaner.task.club;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.club.ClubDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class ClubsCleanTask extends CleanTask {

    @Inject ClubDataMapper mClubDataMapper;

    @Inject
    public ClubsCleanTask() {
        // Empty constructor for Dagger
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // The label and the CLUB option are handed to the wrapper. The caller's subscriber is
        // reached only through it.
        CommonOnSuccessResetSyncTimestamp onSuccessResetSyncTimestamp = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean clubs",
                CommonSyncTimestampTracker.Options.CLUB
        );

        deleteClubs(onSuccessResetSyncTimestamp);
        // Runs right after the delete is subscribed, without waiting for its outcome.
        cleanPrimaryClubPrefs();
    }

    private void deleteClubs(CommonOnSuccessResetSyncTimestamp onSuccessResetSyncTimestamp) {
        mClubDataMapper.deleteAll()
                .subscribe(onSuccessResetSyncTimestamp);
    }

    private void cleanPrimaryClubPrefs() {
        VelratoAppBase.prefs.removeByPrefix("primary_club.");
    }
}
