/*
 * Exposes food definition server calls as RxJava Singles. Each method builds one request object
 * and passes it to the inherited executeApiRequest. GET responses flow through the injected parser
 * into JSON models and then through the injected mapper into FoodDefinition entities. PUT and
 * DELETE calls return the raw ApiResponse. The injected mapper also builds the JSON bodies for
 * both PUT calls, so the fields must be injected before any method is called.
 */
package velrato.android.common.structure.domain.api.fooddefinition.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.fooddefinition.request.FoodDefinitionApiRequestDelete;
import velrato.android.common.structure.domain.api.fooddefinition.request.FoodDefinitionApiRequestGetBase;
import velrato.android.common.structure.domain.api.fooddefinition.request.FoodDefinitionApiRequestGetUsed;
import velrato.android.common.structure.domain.api.fooddefinition.request.FoodDefinitionApiRequestPut;
import velrato.android.common.structure.domain.api.fooddefinition.request.FoodDefinitionApiRequestPutImage;
import velrato.android.common.structure.domain.api.fooddefinition.requestbody.FoodDefinitionJsonRequestBody;
import velrato.android.common.structure.domain.api.fooddefinition.response.FoodDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FoodDefinitionRequester extends ApiRequester {

    /**
     * These fields are filled by member injection after construction and stay null until then.
     */
    @Inject FoodDefinitionApiResponseParser mApiResponseParser;
    @Inject FoodDefinitionMapper mFoodDefinitionMapper;

    @Inject
    public FoodDefinitionRequester() {
        // Required empty public constructor
    }

    /**
     * Searches the base food list in the given content language and yields the mapped definitions.
     */
    public Single<List<FoodDefinition>> getBase(String contentLanguage) {
        return get(new FoodDefinitionApiRequestGetBase(contentLanguage));
    }

    /**
     * Fetches the definitions used since the last recorded food definition sync.
     */
    public Single<List<FoodDefinition>> getUsed() {
        return get(new FoodDefinitionApiRequestGetUsed());
    }

    /**
     * Shared GET pipeline: response, then JSON models through the parser, then entities through
     * the mapper. The two map steps run in this order on the emitted response.
     */
    private Single<List<FoodDefinition>> get(ApiRequestGet apiRequestGet) {
        return executeApiRequest(apiRequestGet)
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mFoodDefinitionMapper));
    }

    /**
     * Creates the definition when its URL id is empty, otherwise edits it, and yields the unparsed
     * response.
     */
    public Single<ApiResponse> put(FoodDefinition foodDefinition) {
        FoodDefinitionJsonRequestBody requestBody = toRequestBody(foodDefinition);
        return executeApiRequest(new FoodDefinitionApiRequestPut(requestBody));
    }

    /**
     * Sends the same body as put, but to the path with the "/image" suffix.
     */
    public Single<ApiResponse> putImage(FoodDefinition foodDefinition) {
        FoodDefinitionJsonRequestBody requestBody = toRequestBody(foodDefinition);
        return executeApiRequest(new FoodDefinitionApiRequestPutImage(requestBody));
    }

    /**
     * The request needs a definition with a URL id, which becomes the last path segment.
     */
    public Single<ApiResponse> delete(FoodDefinition foodDefinition) {
        return executeApiRequest(new FoodDefinitionApiRequestDelete(foodDefinition));
    }

    /**
     * The mapper, not this class, decides what goes into the body, including the content language
     * passed to the body's constructor.
     */
    private FoodDefinitionJsonRequestBody toRequestBody(FoodDefinition foodDefinition) {
        return mFoodDefinitionMapper.toJsonRequestBody(foodDefinition);
    }
}
