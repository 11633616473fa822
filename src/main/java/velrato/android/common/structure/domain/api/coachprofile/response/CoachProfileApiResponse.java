/*
 * Response model carrying a list of CoachProfileJsonModel under the JSON key "result".
 * LoganSquare's generated mapper fills and writes that list, and BaseApiResponse holds the other
 * response fields.
 */
package velrato.android.common.structure.domain.api.coachprofile.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class CoachProfileApiResponse extends BaseApiResponse<CoachProfileJsonModel> {

    /**
     * The generated mapper assigns this field directly; it is left null when the key is missing or
     * its value is not an array.
     */
    @JsonField(name="result")
    public List<CoachProfileJsonModel> results;

    /**
     * Returns the list parseField last assigned for "result", or an empty list where it is null.
     */
    @Override
    @NotNull
    public List<CoachProfileJsonModel> getResults() {
        return results != null ? results : new ArrayList<CoachProfileJsonModel>();
    }
}
