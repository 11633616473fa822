/*
 * Ties the generic ApiResponseParser to plan definitions: the type arguments fix the response and
 * JSON model types, and the one override names the response class.
 */
package velrato.android.common.structure.domain.api.plandefinition.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

import javax.inject.Inject;

public class PlanDefinitionApiResponseParser extends ApiResponseParser<PlanDefinitionApiResponse, PlanDefinitionJsonModel> {
    @Inject
    public PlanDefinitionApiResponseParser() {
    }

    /**
     * This is the only hook overridden here; all other behaviour comes from ApiResponseParser.
     */
    @Override
    protected Class<PlanDefinitionApiResponse> getApiResponseType() {
        return PlanDefinitionApiResponse.class;
    }
}
