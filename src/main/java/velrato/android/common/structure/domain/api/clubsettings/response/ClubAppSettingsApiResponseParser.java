/*
 * Names ClubAppSettingsApiResponse as the type that the base parser reads from the API response.
 * The base parser then yields ClubAppSettingsJsonModel items for the mapper to turn into entities.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import javax.inject.Inject;

public class ClubAppSettingsApiResponseParser extends ApiResponseParser<ClubAppSettingsApiResponse, ClubAppSettingsJsonModel> {
    @Inject
    public ClubAppSettingsApiResponseParser() {
    }

    @Override
    protected Class<ClubAppSettingsApiResponse> getApiResponseType() {
        return ClubAppSettingsApiResponse.class;
    }
}
