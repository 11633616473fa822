/*
 * Response body that carries achievement instances under the JSON key "result". Parsing sets
 * results directly, while serializing reads it only through getResults.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.util.List;

@JsonObject
public class AchievementInstanceApiResponse extends BaseApiResponse<AchievementInstanceJsonModel> {

    @JsonField
    public List<AchievementInstanceJsonModel> results;

    /**
     * Returns null when "result" was absent or was not an array.
     */
    @Override
    public List<AchievementInstanceJsonModel> getResults() {
        return results;
    }

}
