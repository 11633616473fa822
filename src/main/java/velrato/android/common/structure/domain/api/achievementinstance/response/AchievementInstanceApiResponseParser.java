/*
 * Supplies the response class that the shared ApiResponseParser base needs to turn
 * achievement-instance responses into AchievementInstanceJsonModel objects.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import javax.inject.Inject;

public class AchievementInstanceApiResponseParser extends ApiResponseParser<AchievementInstanceApiResponse, AchievementInstanceJsonModel> {

    /**
     * The constructor is empty and marked for injection so Dagger can build the parser, which has
     * no state of its own.
     */
    @Inject
    public AchievementInstanceApiResponseParser() {
    }

    @Override
    protected Class<AchievementInstanceApiResponse> getApiResponseType() {
        return AchievementInstanceApiResponse.class;
    }

}
