/*
 * Turns an ApiResponse into a Single of BodyMetricGetResponse, and is shaped as an Rx Func1 so it
 * can sit in a reactive chain. On success, the response goes through three steps in order: the
 * injected parser turns it into JSON models, the injected mapper turns those into BodyMetric
 * entities, and the list is wrapped together with the original response. On failure, parsing is
 * skipped and a response with a null list is returned, which BodyMetricGetResponse turns into an
 * empty list. Both injected fields must be set before call runs on a successful response.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.mapper;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.bodymetric.response.model.BodyMetricGetResponse;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class BodyMetricResponseMapper {

    @Inject
    BodyMetricApiResponseParser mApiResponseParser;

    @Inject
    BodyMetricMapper mBodyMetricMapper;

    @Inject
    public BodyMetricResponseMapper() {
    }

    /**
     * Each call returns a new inner instance; because it is a non-static inner class, it reads the
     * outer mapper's injected fields at the moment call runs.
     */
    public MapBodyMetricGetResponse toGetResponse() {
        return new MapBodyMetricGetResponse();
    }

    public class MapBodyMetricGetResponse implements Func1<ApiResponse, Single<BodyMetricGetResponse>> {

        MapBodyMetricGetResponse() {
        }

        @Override
        public Single<BodyMetricGetResponse> call(final ApiResponse apiResponse) {
            // A failed response is never handed to the parser, so callers still get a Single that
            // succeeds, and they must check isSuccessful on the result.
            if (apiResponse.isSuccessful()) {
                return Single.just(apiResponse)
                        .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                        .map(new MapJsonModelsToEntities<>(mBodyMetricMapper))
                        .map(new Func1<List<BodyMetric>, BodyMetricGetResponse>() {
                            @Override
                            public BodyMetricGetResponse call(List<BodyMetric> bodyMetrics) {
                                // The original apiResponse is kept, so the result's timestamp and
                                // success flag come from the server response and not from the
                                // parsed models.
                                return new BodyMetricGetResponse(bodyMetrics, apiResponse);
                            }
                        });
            } else {
                return Single.just(new BodyMetricGetResponse(null, apiResponse));
            }
        }
    }
}
