/*
 * Holds the parsed body of the club search call. LoganSquare fills result from the key of the same
 * name, and a body without that key leaves result null.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

/**
 * Response body of a club search, whose "result" is the one club found, in the V1 shape.
 */
@JsonObject
public class ClubSearchApiResponse extends BaseApiResponse<ClubV1JsonModel> {

    @JsonField
    public ClubV1JsonModel result;
}
