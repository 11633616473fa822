/*
 * Uploads every body metric the repository reports as unsynced by posting it, then records the
 * server's id on the local row. The inner function turns the repository's list into one single per
 * metric and hands them all to the requester's executeMultipleRequests. Each per-metric single
 * posts the metric, parses the response and writes the outcome through the data mapper. An error
 * from the post is turned into either a local delete or a value of 0 for that metric alone.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

class SendUnSyncedBodyMetrics implements Single.OnSubscribe<Long> {

    @Inject
    BodyMetricDataMapper mDataMapper;
    @Inject
    BodyMetricRepository mRepository;
    @Inject
    BodyMetricRequester mRequester;

    @Inject
    public SendUnSyncedBodyMetrics() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "unsynced bodymetrics synced");
        Action1 onError = new OnSyncError(singleSubscriber);

        // The query and upload start only at this subscribe. The combined result goes to
        // onSuccess, and a failure of the query or of the combined single goes to onError.
        mRepository
                .findUnSynced()
                .flatMap(new SendBodyMetricsAsPostRequests())
                .subscribe(onSuccess, onError);
    }

    private class SendBodyMetricsAsPostRequests implements Func1<List<BodyMetric>, Single<Number>> {
        @Override
        public Single<Number> call(List<BodyMetric> bodyMetrics) {
            List<Single<Integer>> singles = createRequestSingles(bodyMetrics);
            return mRequester.executeMultipleRequests(singles);
        }

        @NonNull
        private List<Single<Integer>> createRequestSingles(List<BodyMetric> bodyMetrics) {
            List<Single<Integer>> requestSingles = new ArrayList<>();
            for (int i = 0; i < bodyMetrics.size(); i++) {
                requestSingles.add(createRequestSingle(bodyMetrics.get(i)));
            }
            return requestSingles;
        }

        /**
         * onErrorResumeNext comes after flatMap, so it catches both a failed post and an error
         * from the data-mapper single that SetRemoteId returns.
         */
        private Single<Integer> createRequestSingle(BodyMetric bodyMetric) {
            return mRequester
                    .post(bodyMetric)
                    .flatMap(new SetRemoteId(bodyMetric))
                    .onErrorResumeNext(new DeleteLocalBodyMetricIfFatal(bodyMetric));
        }

        private class DeleteLocalBodyMetricIfFatal implements Func1<Throwable, Single<Integer>> {
            private BodyMetric mBodyMetric;

            public DeleteLocalBodyMetricIfFatal(BodyMetric bodyMetric) {
                mBodyMetric = bodyMetric;
            }

            @Override
            public Single<Integer> call(Throwable throwable) {
                // A fatal error deletes the local row. Any other error yields 0 and leaves the row
                // as it is, so this metric's single still succeeds.
                HttpError httpError = (HttpError) throwable;
                return httpError.isFatalError() ?
                        mDataMapper.deleteByLocalId(mBodyMetric) :
                        Single.just(0);
            }
        }

        private class SetRemoteId implements Func1<ApiResponse, Single<Integer>> {
            private BodyMetric mBodyMetric;

            public SetRemoteId(BodyMetric bodyMetric) {
                mBodyMetric = bodyMetric;
            }

            @Override
            public Single<Integer> call(ApiResponse response) {
                // A parsed id is stored on the row; when no id can be read, the row is deleted by
                // its local id instead.
                Long remoteBodyMetricId = getRemoteBodyMetricId(response);
                return remoteBodyMetricId == null ?
                        mDataMapper.deleteByLocalId(mBodyMetric) :
                        mDataMapper.setRemoteId(mBodyMetric, remoteBodyMetricId);
            }

            /**
             * Logs the request URL and body, then reads result.id. A body of {"result":{"id":42}}
             * gives 42. A body with no result object or no id throws JSONException, which is
             * logged and turned into null.
             */
            private Long getRemoteBodyMetricId(ApiResponse response) {
                Long remoteBodyMetricId;
                try {
                    String bodyAsJson = response.getResponseBody();
                    Logger.logInfo("Request URL", response.getRequestUrl());
                    Logger.logInfo("Response JSON", bodyAsJson);
                    remoteBodyMetricId = new JSONObject(bodyAsJson).getJSONObject("result").getLong("id");
                } catch (JSONException e) {
                    Logger.e(e);
                    remoteBodyMetricId = null;
                }
                return remoteBodyMetricId;
            }

        }

    }

}
