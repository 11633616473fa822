/*
 * Response model holding a single CoachProfileJsonModel under the JSON key "result". It exposes
 * that model through the list-based getResults contract of BaseApiResponse.
 */
package velrato.android.common.structure.domain.api.coachprofiledetail.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class CoachProfileDetailApiResponse extends BaseApiResponse<CoachProfileJsonModel> {

    @JsonField(name="result")
    public CoachProfileJsonModel result;

    /**
     * Collections.singletonList gives an immutable one-element list, so a missing result still
     * yields a list of size one that holds null, not an empty list.
     */
    @NotNull
    @Override
    public List<CoachProfileJsonModel> getResults() {
        return Collections.singletonList(result);
    }
}
