/*
 * Fetches achievement definitions and turns them into domain entities. get() builds a fresh
 * request, runs it through the inherited executeApiRequest, parses the response into JSON models
 * with the injected parser, then maps those models to AchievementDefinition entities.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.achievementdefinition.request.AchievementDefinitionApiRequestGet;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class AchievementDefinitionRequester extends ApiRequester {
    /**
     * Both fields are filled by injection after construction; get() hands them straight to the
     * pipeline, so it must not run before injection.
     */
    @Inject
    AchievementDefinitionApiResponseParser mApiResponseParser;

    @Inject
    AchievementDefinitionMapper mAchievementDefinitionMapper;

    @Inject
    public AchievementDefinitionRequester() {
    }

    public Single<List<AchievementDefinition>> get() {
        AchievementDefinitionApiRequestGet apiRequest = new AchievementDefinitionApiRequestGet();

        // Parsing must come before mapping, because the mapper works on JSON models rather than on
        // the raw response.
        return executeApiRequest(apiRequest)
            .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
            .map(new MapJsonModelsToEntities<>(mAchievementDefinitionMapper));
    }
}
