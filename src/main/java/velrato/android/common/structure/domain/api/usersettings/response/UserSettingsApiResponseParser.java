/*
 * Specializes ApiResponseParser for user settings responses, pairing UserSettingsApiResponse with
 * its UserSettingsJsonModel payload.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

import javax.inject.Inject;

public class UserSettingsApiResponseParser extends ApiResponseParser<UserSettingsApiResponse, UserSettingsJsonModel> {

    @Inject
    public UserSettingsApiResponseParser() {
    }

    @Override
    protected Class<UserSettingsApiResponse> getApiResponseType() {
        // Supplies the concrete response class, which the generic type parameters cannot provide
        // at runtime because of erasure.
        return UserSettingsApiResponse.class;
    }
}
