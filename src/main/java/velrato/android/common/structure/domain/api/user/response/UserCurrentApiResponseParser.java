/*
 * Specializes ApiResponseParser for the current-user call by pairing UserCurrentApiResponse with
 * its UserJsonModel payload.
 */
package velrato.android.common.structure.domain.api.user.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import javax.inject.Inject;

public class UserCurrentApiResponseParser extends ApiResponseParser<UserCurrentApiResponse, UserJsonModel> {

    @Inject
    public UserCurrentApiResponseParser() {
    }

    @Override
    protected Class<UserCurrentApiResponse> getApiResponseType() {
        // A Class object is returned because generic type arguments are erased at runtime and
        // cannot supply it.
        return UserCurrentApiResponse.class;
    }
}
