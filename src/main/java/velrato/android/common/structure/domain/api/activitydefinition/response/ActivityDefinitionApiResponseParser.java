/*
 * Specializes ApiResponseParser for activity definitions, fixing its response type to
 * ActivityDefinitionApiResponse and its model type to ActivityDefinitionJsonModel.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import javax.inject.Inject;

public class ActivityDefinitionApiResponseParser extends ApiResponseParser<ActivityDefinitionApiResponse, ActivityDefinitionJsonModel> {

    /**
     * The empty injectable constructor lets Dagger create the parser without any dependencies.
     */
    @Inject
    public ActivityDefinitionApiResponseParser() {
    }

    @Override
    protected Class<ActivityDefinitionApiResponse> getApiResponseType() {
        return ActivityDefinitionApiResponse.class;
    }

}
