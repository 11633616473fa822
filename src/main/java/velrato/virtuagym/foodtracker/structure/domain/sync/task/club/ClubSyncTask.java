/*
 * Exposes the club download as a SyncTask: sync() logs, then wraps the injected DownloadClubs in a
 * lazy Single, so nothing is requested until that Single is subscribed.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.task.club;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;

/**
 * Syncs the clubs.
 */
public class ClubSyncTask extends SyncTask {

    @Inject
    DownloadClubs mDownloadClubs;

    @Inject
    public ClubSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run club sync task");

        // Single.create runs DownloadClubs.call on every subscription, so subscribing twice
        // downloads twice.
        return Single.create(mDownloadClubs);
    }
}
