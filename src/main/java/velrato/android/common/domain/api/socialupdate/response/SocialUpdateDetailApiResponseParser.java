/*
 * Parses a single social update's answer through the shared ApiResponseParser, which learns its
 * target class from getApiResponseType.
 */
package velrato.android.common.domain.api.socialupdate.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import javax.inject.Inject;

public class SocialUpdateDetailApiResponseParser extends ApiResponseParser<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponse, SocialUpdateJsonModel> {
    @Inject
    public SocialUpdateDetailApiResponseParser() {
    }

    /**
     * The fully qualified name selects the structure package's SocialUpdateDetailApiResponse,
     * which has no counterpart in this package.
     */
    @Override
    protected Class<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponse> getApiResponseType() {
        return velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateDetailApiResponse.class;
    }
}
