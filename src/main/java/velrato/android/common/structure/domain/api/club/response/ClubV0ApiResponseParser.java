/*
 * Binds the generic JSON response parser to the ClubV0ApiResponse type, so the base class parses
 * club responses into ClubV0JsonModel items for ClubRequester.
 */
package velrato.android.common.structure.domain.api.club.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import javax.inject.Inject;

public class ClubV0ApiResponseParser extends ApiResponseParser<ClubV0ApiResponse, ClubV0JsonModel> {

    @Inject
    public ClubV0ApiResponseParser() {
    }

    @Override
    protected Class<ClubV0ApiResponse> getApiResponseType() {
        return ClubV0ApiResponse.class;
    }
}
