/*
 * Runs the body metric API calls, each returned as an RxJava Single. get sends the sync-based GET
 * request and flat-maps the raw ApiResponse through the injected response mapper into a
 * BodyMetricGetResponse. post first turns the BodyMetric into a request body with the injected
 * mapper. delete passes the metric straight to the delete request. Both mapper fields must be
 * injected before use.
 */
package velrato.android.common.structure.domain.api.bodymetric.requester;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricApiRequestDelete;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricApiRequestGet;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricApiRequestPost;
import velrato.android.common.structure.domain.api.bodymetric.requestbody.BodyMetricJsonRequestBody;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper;
import velrato.android.common.structure.domain.api.bodymetric.response.model.BodyMetricGetResponse;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Inject;

import rx.Single;

public class BodyMetricRequester extends ApiRequester {

    @Inject BodyMetricMapper mBodyMetricMapper;
    @Inject BodyMetricResponseMapper mBodyMetricResponseMapper;

    @Inject
    public BodyMetricRequester() {
    }

    public Single<BodyMetricGetResponse> get() {
        // toGetResponse is called once per get call to obtain the function that flatMap applies to
        // the raw response.
        return getApiResponseSingle()
                .flatMap(mBodyMetricResponseMapper.toGetResponse());
    }

    /**
     * This is protected and kept separate, so a subclass can replace the raw GET response while
     * get still applies the same mapping.
     */
    protected Single<ApiResponse> getApiResponseSingle() {
        return executeApiRequest(new BodyMetricApiRequestGet());
    }

    public Single<ApiResponse> post(BodyMetric bodyMetric) {
        // The mapper runs as soon as post is called, before the request is handed to
        // executeApiRequest.
        BodyMetricJsonRequestBody bodyMetricJsonRequestBody = mBodyMetricMapper.toJsonRequestBody(bodyMetric);
        return executeApiRequest(new BodyMetricApiRequestPost(bodyMetricJsonRequestBody));
    }

    public Single<ApiResponse> delete(BodyMetric bodyMetric) {
        return executeApiRequest(new BodyMetricApiRequestDelete(bodyMetric));
    }
}
