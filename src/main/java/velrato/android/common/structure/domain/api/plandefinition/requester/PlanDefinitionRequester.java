/*
 * Fetches, deletes and updates plan definitions over the API on top of the inherited request
 * executor. The three get methods differ only in the request they build (platform, own, club) and
 * share one pipeline. That pipeline parses the response into JSON models with the injected parser,
 * then maps them to PlanDefinition entities with the injected mapper. Delete and put return the
 * raw ApiResponse without parsing. The parser and mapper are field-injected after construction, so
 * no method works until injection has run.
 */
package velrato.android.common.structure.domain.api.plandefinition.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.plandefinition.request.club.PlanDefinitionClubApiRequestGet;
import velrato.android.common.structure.domain.api.plandefinition.request.platform.PlanDefinitionApiRequestDelete;
import velrato.android.common.structure.domain.api.plandefinition.request.platform.PlanDefinitionApiRequestGet;
import velrato.android.common.structure.domain.api.plandefinition.request.platform.PlanDefinitionApiRequestPut;
import velrato.android.common.structure.domain.api.plandefinition.request.user.PlanDefinitionMineApiRequestGet;
import velrato.android.common.structure.domain.api.plandefinition.requestbody.PlanDefinitionJsonRequestBody;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

/**
 * Entrypoint for the data layer / API for plan definitions.
 * Gets the data from the API, parses it into JsonModel objects and maps it to entities.
 */
public class PlanDefinitionRequester extends ApiRequester {

    /**
     * Turns a raw response into JSON models; used only in the get pipeline.
     */
    @Inject
    PlanDefinitionApiResponseParser mApiResponseParser;
    /**
     * Converts in both directions: JSON models to entities for gets, and an entity to the request
     * body for put.
     */
    @Inject
    PlanDefinitionMapper mMapper;

    @Inject
    public PlanDefinitionRequester() {
    }

    public Single<List<PlanDefinition>> getPlatform() {
        // A new request object is made per call, so each fetch builds its own sync_from value
        // rather than reusing an older one.
        return createGetRequestSingle(new PlanDefinitionApiRequestGet());
    }

    public Single<List<PlanDefinition>> getMine() {
        return createGetRequestSingle(new PlanDefinitionMineApiRequestGet());
    }

    public Single<List<PlanDefinition>> getClub() {
        return createGetRequestSingle(new PlanDefinitionClubApiRequestGet());
    }

    public Single<ApiResponse> delete(PlanDefinition planDefinition) {
        return executeApiRequest(new PlanDefinitionApiRequestDelete(planDefinition));
    }

    public Single<ApiResponse> put(PlanDefinition planDefinition) {
        // The body is built when put is called, on the caller's thread, not when the Single is
        // subscribed.
        PlanDefinitionJsonRequestBody requestJsonBody = mMapper.toJsonRequestBody(planDefinition);
        return executeApiRequest(new PlanDefinitionApiRequestPut(requestJsonBody));
    }

    private Single<List<PlanDefinition>> createGetRequestSingle(ApiRequestGet request) {
        // Parsing runs before mapping, so the mapper only ever sees JSON models; an exception in
        // either step ends the Single with an error instead of a list.
        return executeApiRequest(request)
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mMapper));
    }

}
