/*
 * Fetches the club list. get builds a club GET request, and executeGet runs it through the
 * inherited request execution. The response is then parsed into ClubV0JsonModel items by the
 * injected parser and mapped to Club entities by the injected mapper.
 */
package velrato.android.common.structure.domain.api.club.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.club.request.ClubApiRequestGet;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseParser;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ClubRequester extends ApiRequester implements IClubRequester {

    /**
     * Both fields are null after the empty constructor and are set only by members injection, so
     * executeGet needs an injected instance.
     */
    @Inject ClubV0ApiResponseParser mApiResponseParser;
    @Inject ClubMapper mClubMapper;

    @Inject
    public ClubRequester() {
    }

    @Override
    public Single<List<Club>> get() {
        return executeGet(new ClubApiRequestGet());
    }

    protected Single<List<Club>> executeGet(ClubApiRequestGet request) {
        return executeApiRequest(request)
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mClubMapper));
    }
}
