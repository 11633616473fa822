/*
 * Fetches and uploads plan instances through the inherited executeApiRequest. get() sends a GET,
 * parses the response into PlanInstanceJsonModel objects with the injected parser, then maps those
 * to PlanInstance entities with the injected mapper. put() has the mapper build a request body and
 * sends it. Both fields are assigned by the members injector after construction.
 */
package velrato.android.common.structure.domain.api.planinstance.requester;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.planinstance.request.PlanInstanceApiRequestGet;
import velrato.android.common.structure.domain.api.planinstance.request.PlanInstanceApiRequestPut;
import velrato.android.common.structure.domain.api.planinstance.requestbody.PlanInstanceJsonRequestBody;
import velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseParser;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class PlanInstanceRequester extends ApiRequester {

    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    @Inject
    PlanInstanceApiResponseParser mApiResponseParser;

    @Inject
    PlanInstanceMapper mMapper;

    @Inject
    public PlanInstanceRequester() {
    }

    public Single<List<PlanInstance>> get() {
        return createGetRequestSingle(getRequest());
    }

    @NonNull
    protected ApiRequestGet getRequest() {
        return new PlanInstanceApiRequestGet();
    }

    private Single<List<PlanInstance>> createGetRequestSingle(ApiRequestGet get) {
        return executeApiRequest(get)
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mMapper));
    }

    public Single put(PlanInstance planInstance) {
        PlanInstanceJsonRequestBody requestBody = mMapper.toJsonRequestBody(planInstance);

        // The response Single is returned as is; a PUT gets no parsing or mapping.
        return executeApiRequest(new PlanInstanceApiRequestPut(requestBody));
    }
}
