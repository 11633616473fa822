/*
 * Parses a social update list answer through the shared ApiResponseParser, which learns its target
 * class from getApiResponseType.
 */
package velrato.android.common.domain.api.socialupdate.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import javax.inject.Inject;

public class SocialUpdateApiResponseParser extends ApiResponseParser<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponse, SocialUpdateJsonModel> {
    @Inject
    public SocialUpdateApiResponseParser() {
    }

    /**
     * The fully qualified name picks the structure package's SocialUpdateApiResponse over the
     * same-named class in this package.
     */
    @Override
    protected Class<velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponse> getApiResponseType() {
        return velrato.android.common.structure.domain.api.socialupdate.response.SocialUpdateApiResponse.class;
    }
}
