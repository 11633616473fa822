/*
 * Parses banner API responses using the inherited ApiResponseParser logic. This class only names
 * BannerApiResponse as the type that responses are read into.
 */
package velrato.android.common.structure.domain.api.banner.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import javax.inject.Inject;

public class BannerApiResponseParser extends ApiResponseParser<BannerApiResponse, BannerJsonModel> {

    @Inject
    public BannerApiResponseParser() {
    }

    @Override
    protected Class<BannerApiResponse> getApiResponseType() {
        return BannerApiResponse.class;
    }
}
