/*
 * Fetches the current user's achievement instances as domain entities. get() sends a new
 * AchievementInstanceApiRequestGet through the inherited executeApiRequest, then parses the
 * response into JSON models and maps them to AchievementInstance objects.
 */
package velrato.android.common.structure.domain.api.achievementinstance.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.achievementinstance.request.AchievementInstanceApiRequestGet;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceApiResponseParser;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class AchievementInstanceApiRequester extends ApiRequester {
    /**
     * Set by injection after construction; get() passes both straight into the pipeline, so it
     * must not run before injection.
     */
    @Inject
    AchievementInstanceApiResponseParser mApiResponseParser;

    @Inject
    AchievementInstanceMapper mAchievementMapper;

    @Inject
    public AchievementInstanceApiRequester() {
    }

    public Single<List<AchievementInstance>> get() {
        AchievementInstanceApiRequestGet apiRequest = new AchievementInstanceApiRequestGet();

        // Parsing must come before mapping, as the mapper consumes JSON models rather than raw
        // responses.
        return executeApiRequest(apiRequest)
            .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
            .map(new MapJsonModelsToEntities<>(mAchievementMapper));
    }
}
