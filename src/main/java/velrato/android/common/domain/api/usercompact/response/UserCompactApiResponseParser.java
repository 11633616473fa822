/*
 * Binds the generic ApiResponseParser to compact-user responses and their json model; all this
 * subclass adds is the response class.
 */
package velrato.android.common.domain.api.usercompact.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponse;
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import javax.inject.Inject;

public class UserCompactApiResponseParser extends ApiResponseParser<UserCompactApiResponse, UserCompactJsonModel> {
    @Inject
    public UserCompactApiResponseParser() {
    }

    @Override
    protected Class<UserCompactApiResponse> getApiResponseType() {
        // The base class gets the response type as a Class object, since generic type arguments
        // are erased at run time.
        return UserCompactApiResponse.class;
    }
}
