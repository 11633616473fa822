/*
 * Parses achievement definition responses; the base ApiResponseParser does the work and only needs
 * this subclass to name AchievementDefinitionApiResponse as the type to read responses into.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import javax.inject.Inject;

public class AchievementDefinitionApiResponseParser extends ApiResponseParser<AchievementDefinitionApiResponse, AchievementDefinitionJsonModel> {

    @Inject
    public AchievementDefinitionApiResponseParser() {
    }

    @Override
    protected Class<AchievementDefinitionApiResponse> getApiResponseType() {
        return AchievementDefinitionApiResponse.class;
    }
}
