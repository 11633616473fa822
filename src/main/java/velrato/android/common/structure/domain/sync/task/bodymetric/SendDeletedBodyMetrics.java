/*
 * Sends a delete request for every body metric the repository reports as deleted, and removes that
 * metric's local row once its request returns a response. The subscriber passed to call is wrapped
 * in the success and error handlers. The repository's single is flatMapped into one combined
 * single, built from one chained request per metric, so a row is removed only after its own remote
 * delete has answered.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Class responsible for synchronizing bodymetrics marked as deleted
 * Will find bodymetrics in database, send these to the API, and remove the database entries
 */
class SendDeletedBodyMetrics implements Single.OnSubscribe<Long> {

    @Inject
    BodyMetricDataMapper mDataMapper;
    @Inject
    BodyMetricRepository mRepository;
    @Inject
    BodyMetricRequester mRequester;

    @Inject
    public SendDeletedBodyMetrics() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "deleted bodymetrics send");
        Action1 onError = new OnSyncError(singleSubscriber);

        // Nothing runs until this subscribe. The combined result goes to onSuccess, and a failure
        // of the lookup or of the combined single goes to onError.
        mRepository
                .findDeleted()
                .flatMap(new SendBodyMetricsAsDeleteRequests())
                .subscribe(onSuccess, onError);
    }

    private class SendBodyMetricsAsDeleteRequests implements Func1<List<BodyMetric>, Single<Number>> {
        @Override
        public Single<Number> call(List<BodyMetric> bodyMetrics) {
            List<Single<Integer>> singles = createRequestSingles(bodyMetrics);
            return mRequester.executeMultipleRequests(singles);
        }

        /**
         * Builds one single per metric in list order, so three deleted metrics give three singles.
         * An empty list gives an empty list, which is passed on as is.
         */
        private List<Single<Integer>> createRequestSingles(List<BodyMetric> bodyMetrics) {
            List<Single<Integer>> singles = new ArrayList<>();
            for (int i = 0; i < bodyMetrics.size(); i++) {
                singles.add(createDeleteRequestSingle(bodyMetrics.get(i)));
            }
            return singles;
        }

        /**
         * No error handler is attached here, so when a delete request fails the local delete never
         * runs and the row stays.
         */
        private Single<Integer> createDeleteRequestSingle(BodyMetric bodyMetric) {
            return mRequester
                    .delete(bodyMetric)
                    .flatMap(new DeleteLocalBodyMetric(bodyMetric));
        }


        private class DeleteLocalBodyMetric implements Func1<ApiResponse, Single<Integer>> {
            private BodyMetric mBodyMetric;

            public DeleteLocalBodyMetric(BodyMetric bodyMetric) {
                mBodyMetric = bodyMetric;
            }

            @Override
            public Single<Integer> call(ApiResponse response) {
                return mDataMapper.deleteByLocalId(mBodyMetric);
            }

        }

    }
}
