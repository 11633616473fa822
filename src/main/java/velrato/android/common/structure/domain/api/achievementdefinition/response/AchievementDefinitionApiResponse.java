/*
 * Response body whose element list arrives under the JSON key "result". The mapper sets results
 * directly while parsing, but when serializing it reads the list only through getResults.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.util.List;

@JsonObject
public class AchievementDefinitionApiResponse extends BaseApiResponse<AchievementDefinitionJsonModel> {

    @JsonField
    public List<AchievementDefinitionJsonModel> results;

    /**
     * Returns null when "result" was absent or was not an array.
     */
    @Override
    public List<AchievementDefinitionJsonModel> getResults() {
        return results;
    }

}
