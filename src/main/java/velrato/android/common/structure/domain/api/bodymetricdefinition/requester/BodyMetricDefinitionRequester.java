/*
 * Fetches the list of body metric definitions. get runs a new GET request through ApiRequester's
 * executeApiRequest, then the injected parser turns the response into JSON models, and the
 * injected mapper turns those into BodyMetricDefinition entities. Both injected fields must be set
 * before get builds the chain, because they are captured into the map functions at that moment.
 * The result is a Single that emits the mapped list.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.requester;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.bodymetricdefinition.request.BodyMetricDefinitionApiRequestGet;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class BodyMetricDefinitionRequester extends ApiRequester {

    @Inject
    BodyMetricDefinitionApiResponseParser mApiResponseParser;
    @Inject
    BodyMetricDefinitionMapper mMapper;

    @Inject
    public BodyMetricDefinitionRequester() {
    }

    /**
     * Each call creates a fresh request object, whose path reads the sync tracker's stored time.
     * No success check sits between executing the request and parsing, unlike in
     * BodyMetricResponseMapper.
     */
    @NonNull
    public Single<List<BodyMetricDefinition>> get() {
        return executeApiRequest(new BodyMetricDefinitionApiRequestGet())
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mMapper));
    }
}
