/*
 * Adapts the video download into an RxJava Func1 step for a sync chain: the incoming value is
 * ignored, a debug line is logged, and the injected OnSubscribe is wrapped in a new Single each
 * time call runs.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition.video;

import velrato.android.common.structure.data.logger.Logger;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class ActivityDefinitionVideoSyncTask implements Func1<Object, Single<Number>> {

    @Inject
    DownloadActivityDefinitionVideos mDownloadActivityDefinitionVideos;

    @Inject
    public ActivityDefinitionVideoSyncTask() {
    }

    @Override
    public Single<Number> call(Object o) {
        Logger.d("Run download activity definition videos sync task");
        return Single.create(mDownloadActivityDefinitionVideos);
    }
}
