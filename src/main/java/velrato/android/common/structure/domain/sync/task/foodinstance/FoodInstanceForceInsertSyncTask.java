/*
 * Runs the forced download of food instances as a sync step of its own, wrapping the injected
 * download handler in a Single each time sync is called.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;

public class FoodInstanceForceInsertSyncTask extends SyncTask {

    @Inject
    DownloadForceInsertFoodInstances mDownloadForceInsertActivities;

    @Inject
    public FoodInstanceForceInsertSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run force insert food instances sync task");
        // The same injected handler is reused, and its call runs again for every subscription.
        return Single.create(mDownloadForceInsertActivities);
    }

}
