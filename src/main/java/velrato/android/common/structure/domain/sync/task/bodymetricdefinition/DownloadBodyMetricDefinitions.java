/*
 * Performs the body metric definition download when subscribed. call() fetches the list from the
 * requester and passes it through InsertBodyMetricDefinitions to the data mapper's insert. The
 * insert's Integer result, or any error, goes to handlers that hold the outer Single<Long>
 * subscriber.
 */
package velrato.android.common.structure.domain.sync.task.bodymetricdefinition;

import velrato.android.common.structure.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

class DownloadBodyMetricDefinitions implements Single.OnSubscribe<Long> {

    /**
     * Package-private rather than private because DownloadBodyMetricDefinitions_MembersInjector
     * assigns it directly.
     */
    @Inject
    BodyMetricDefinitionRequester mRequester;

    @Inject
    BodyMetricDefinitionDataMapper mDataMapper;

    @Inject
    public DownloadBodyMetricDefinitions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // The success handler gets the outer subscriber, a log message and the
        // BODYMETRIC_DEFINITION tracker option. The outer Single hears back only through this
        // handler or onError.
        CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,
                "bodyMetric definitions downloaded : sync task finished",
                CommonSyncTimestampTracker.Options.BODYMETRIC_DEFINITION);
        Action1 onError = new OnSyncError(singleSubscriber);

        // The insert runs only after the request emits. A failure in either step skips onSuccess
        // and reaches onError.
        mRequester.get()
                .flatMap(new InsertBodyMetricDefinitions())
                .subscribe(onSuccess, onError);
    }

    private class InsertBodyMetricDefinitions implements Func1<List<BodyMetricDefinition>, Single<Integer>> {
        @Override
        public Single<Integer> call(List<BodyMetricDefinition> bodyMetricDefinitions) {
            return mDataMapper.insert(bodyMetricDefinitions);
        }
    }

}
