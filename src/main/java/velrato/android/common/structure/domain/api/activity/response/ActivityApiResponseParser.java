/*
 * Specializes ApiResponseParser for activity data, fixing its response type to ActivityApiResponse
 * and its model type to ActivityJsonModel.
 */
package velrato.android.common.structure.domain.api.activity.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import javax.inject.Inject;

public class ActivityApiResponseParser extends ApiResponseParser<ActivityApiResponse, ActivityJsonModel> {

    /**
     * The empty injectable constructor lets Dagger create the parser, which has no dependencies of
     * its own.
     */
    @Inject
    public ActivityApiResponseParser() {
    }

    @Override
    protected Class<ActivityApiResponse> getApiResponseType() {
        return ActivityApiResponse.class;
    }

}
