/*
 * Runs the club sync as a Single. It downloads clubs, then reads all stored clubs from the
 * repository, and downloads the per-club entities only if that list is non-empty. On success it
 * publishes a sync-finished event for the CLUB option before the base success handling runs. Any
 * error in the chain goes to the sync error handler. Nothing runs until the returned Single is
 * subscribed, and each subscription builds a new chain.
 */
package velrato.android.common.structure.domain.sync.task.club;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ClubSyncTask extends SyncTask {

    @Inject
    DownloadClubs mDownloadClubs;
    @Inject
    DownloadClubEntities mDownloadClubEntities;
    @Inject
    ClubRepository mClubRepository;
    @Inject
    SyncBus mSyncBus;

    @Inject
    public ClubSyncTask() {}

    @Override
    public Single<Long> sync() {
        Logger.d("Run club sync task");
        // Single.create hands the work to SyncClubs.call, so the log line is written when sync()
        // is called, but network and database work wait for subscription.
        return Single.create(new SyncClubs());
    }

    private class SyncClubs implements Single.OnSubscribe<Long> {
        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            CommonOnSuccessUpdateSyncTimestamp onSuccessTask = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber, "club sync task finished", CommonSyncTimestampTracker.Options.CLUB) {
                @Override
                public void call() {
                    // The bus is notified before super.call, so listeners get the finished event
                    // before the base handler runs.
                    mSyncBus.publishSyncFinished(CommonSyncTimestampTracker.Options.CLUB);
                    super.call();
                }
            };

            Action1 onError = new OnSyncError(singleSubscriber);

            // The download step's Long value is ignored; it only makes the repository read wait
            // until the download completes.
            Single.create(mDownloadClubs)
                    .flatMap(new FindAllClubs())
                    .flatMap(new DownloadClubEntitiesIfAnyClubs())
                    .subscribe(onSuccessTask, onError);
        }

        /**
         * Ignores its input and returns every stored club, so the emptiness check below sees the
         * repository state after the download.
         */
        private class FindAllClubs implements Func1<Long, Single<List<Club>>> {
            @Override
            public Single<List<Club>> call(Long aVoid) {
                return mClubRepository.findAll();
            }
        }

        private class DownloadClubEntitiesIfAnyClubs implements Func1<List<Club>, Single<Number>> {
            @Override
            public Single<Number> call(List<Club> clubList) {
                // With no clubs stored, the chain emits 0 and skips all entity downloads. For
                // example, an empty list from findAll goes straight to onSuccessTask.
                if (clubList.isEmpty()) {
                    return Single.just(0);
                } else {
                    // Wrapping 0L in a Single lets the injected Func1 be reused through flatMap;
                    // it never reads its Long argument.
                    return Single.just(0L).flatMap(mDownloadClubEntities);
                }
            }
        }
    }
}
