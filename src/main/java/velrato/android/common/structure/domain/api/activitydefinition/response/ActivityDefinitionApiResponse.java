/*
 * Response body for activity definitions: it holds the parsed list and returns it through
 * getResults, which the parent type declares.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.util.List;

@JsonObject
public class ActivityDefinitionApiResponse extends BaseApiResponse<ActivityDefinitionJsonModel> {

    /**
     * The paired mapper fills this from the key "result"; it stays null when that key is absent or
     * not an array.
     */
    @JsonField
    public List<ActivityDefinitionJsonModel> results;

    @Override
    public List<ActivityDefinitionJsonModel> getResults() {
        return results;
    }
}
