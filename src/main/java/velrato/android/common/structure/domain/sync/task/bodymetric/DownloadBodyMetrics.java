/*
 * Downloads body metrics through the requester and applies them to the local store, as a
 * Single.OnSubscribe. call fetches a response, then InsertOrDeleteBodyMetrics splits its metrics
 * by the deleted flag, deletes and inserts them through the data mapper, and combines both counts
 * with the handler from getOnSuccess. The fetch and the handler are protected so a subclass can
 * replace them.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.api.bodymetric.response.model.BodyMetricGetResponse;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class DownloadBodyMetrics implements Single.OnSubscribe<Long> {

    @Inject
    BodyMetricRequester mRequester;
    @Inject
    BodyMetricDataMapper mDataMapper;

    @Inject
    public DownloadBodyMetrics() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // The result goes straight to the caller's subscriber, so a request, delete or insert
        // error reaches it unchanged.
        getBodyMetricResponse()
                .flatMap(new InsertOrDeleteBodyMetrics())
                .subscribe(singleSubscriber);
    }

    protected Single<BodyMetricGetResponse> getBodyMetricResponse() {
        return mRequester.get();
    }

    @NonNull protected Func2 getOnSuccess(Timestamp timestamp) {
        // Null is passed as the first argument, and the response timestamp is bound here so the
        // combiner is given it along with BODYMETRIC.
        return new CommonOnSuccessUpdateSyncTimestamp(
            null,
            "bodymetrics downloaded",
            CommonSyncTimestampTracker.Options.BODYMETRIC,
            timestamp);
    }

    private class InsertOrDeleteBodyMetrics implements Func1<BodyMetricGetResponse, Single<Long>> {
        @Override
        public Single<Long> call(BodyMetricGetResponse response) {
            List<BodyMetric> bodyMetrics = response.getResult();
            List<BodyMetric> bodyMetricsToBeDeleted = new ArrayList<>();
            List<BodyMetric> bodyMetricsToBeInserted = new ArrayList<>();

            for (int i = 0; i < bodyMetrics.size(); i++) {
                BodyMetric bodyMetric = bodyMetrics.get(i);
                // Example: five metrics with two flagged deleted give a delete list of two and an
                // insert list of three; empty lists are still passed to the mapper.
                if (bodyMetric.isDeleted()) {
                    bodyMetricsToBeDeleted.add(bodyMetric);
                } else {
                    bodyMetricsToBeInserted.add(bodyMetric);
                }
            }

            Func2 onSuccess = getOnSuccess(response.getTimestamp());

            // zip subscribes to both mapper Singles and calls onSuccess with the delete and insert
            // counts only when both succeed; if either fails, the combiner never runs.
            return Single.zip(
                    deleteBodyMetrics(bodyMetricsToBeDeleted)
                    , insertBodyMetrics(bodyMetricsToBeInserted)
                    , onSuccess)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        }

        private Single<Integer> deleteBodyMetrics(List<BodyMetric> bodyMetrics) {
            return mDataMapper.deleteByRemoteId(bodyMetrics);
        }

        private Single<Integer> insertBodyMetrics(List<BodyMetric> bodyMetrics) {
            return mDataMapper.insert(bodyMetrics);
        }
    }
}
