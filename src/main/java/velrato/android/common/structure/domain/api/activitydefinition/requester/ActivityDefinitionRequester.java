/*
 * Fetches activity definitions from three endpoints (all, mine and club) and turns each response
 * into a list of ActivityDefinition entities. Each public method builds its own request object and
 * passes it to createGetRequestSingle. That method runs the request through the inherited
 * executeApiRequest, parses the raw response into JSON models with the injected parser, and maps
 * those models to entities with the injected mapper. Both injected fields must be set before any
 * public method runs, because the mapping steps take them when the chain is built.
 */
package velrato.android.common.structure.domain.api.activitydefinition.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionApiRequestGet;
import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionClubApiRequestGet;
import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionMineApiRequestGet;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ActivityDefinitionRequester extends ApiRequester {

    /**
     * Filled by field injection after construction and null until the members injector has run.
     */
    @Inject
    ActivityDefinitionApiResponseParser mApiResponseParser;
    @Inject
    ActivityDefinitionMapper mMapper;

    @Inject
    public ActivityDefinitionRequester() {
    }

    public Single<List<ActivityDefinition>> get() {
        return createGetRequestSingle(new ActivityDefinitionApiRequestGet());
    }

    public Single<List<ActivityDefinition>> getMine() {
        return createGetRequestSingle(new ActivityDefinitionMineApiRequestGet());
    }

    public Single<List<ActivityDefinition>> getClub() {
        return createGetRequestSingle(new ActivityDefinitionClubApiRequestGet());
    }

    /**
     * Parsing must come before mapping, since the mapper works on the JSON models the parser
     * produces.
     */
    private Single<List<ActivityDefinition>> createGetRequestSingle(ApiRequestGet apiRequestGet) {
        return executeApiRequest(apiRequestGet).map(new ParseApiResponseToJsonModels<>(mApiResponseParser)).map(new MapJsonModelsToEntities<>(mMapper));
    }

}
