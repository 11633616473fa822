/*
 * Wraps the body metric definition download as a SyncTask whose sync() returns a Single driven by
 * the injected DownloadBodyMetricDefinitions.
 */
package velrato.android.common.structure.domain.sync.task.bodymetricdefinition;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;

public class BodyMetricDefinitionSyncTask extends SyncTask {

    @Inject
    DownloadBodyMetricDefinitions mDownloadBodyMetricDefinitions;

    @Inject
    public BodyMetricDefinitionSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run bodymetric definition sync task");
        // The log line fires when sync() is called. Each subscription to this Single then runs the
        // download's call() again.
        return Single.create(mDownloadBodyMetricDefinitions);
    }
}
