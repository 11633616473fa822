/*
 * Ties ApiResponseParser to plan instances: the type arguments pick PlanInstanceApiResponse and
 * PlanInstanceJsonModel, and the override reports the response class.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;

import javax.inject.Inject;

public class PlanInstanceApiResponseParser extends ApiResponseParser<PlanInstanceApiResponse, PlanInstanceJsonModel> {
    @Inject
    public PlanInstanceApiResponseParser() {
    }

    /**
     * This is the single member overridden; all other behaviour is inherited.
     */
    @Override
    protected Class<PlanInstanceApiResponse> getApiResponseType() {
        return PlanInstanceApiResponse.class;
    }
}
