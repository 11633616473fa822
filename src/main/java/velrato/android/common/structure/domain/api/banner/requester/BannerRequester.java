/*
 * Fetches the banner list from the API and turns it into domain Banner objects. getClub runs a GET
 * request through the inherited executeApiRequest, parses the raw response into JSON models with
 * the injected parser, then maps those models to entities with the injected mapper. Both fields
 * must be injected before getClub is called.
 */
package velrato.android.common.structure.domain.api.banner.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.banner.request.BannerApiRequestGet;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponseParser;
import velrato.android.common.structure.domain.model.banner.Banner;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class BannerRequester extends ApiRequester {

    @Inject BannerApiResponseParser mApiResponseParser;
    @Inject BannerMapper mBannerMapper;

    @Inject
    public BannerRequester() {
    }

    public Single<List<Banner>> getClub() {
        return executeApiRequest(new BannerApiRequestGet())
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mBannerMapper));
    }
}
