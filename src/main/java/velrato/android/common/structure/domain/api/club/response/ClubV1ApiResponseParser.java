/*
 * Binds the generic JSON response parser to the ClubV1ApiResponse type, so the base class parses
 * such responses into ClubV1JsonModel items.
 */
package velrato.android.common.structure.domain.api.club.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import javax.inject.Inject;

public class ClubV1ApiResponseParser extends ApiResponseParser<ClubV1ApiResponse, ClubV1JsonModel> {

    @Inject
    public ClubV1ApiResponseParser() {
    }

    @Override
    protected Class<ClubV1ApiResponse> getApiResponseType() {
        return ClubV1ApiResponse.class;
    }
}
