/*
 * Maps a server response whose "result" key holds a list of plan definitions, and exposes it
 * through getResult so generic code can read it via BaseApiResponse.
 */
package velrato.android.common.structure.domain.api.plandefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

import java.util.List;

@JsonObject
public class PlanDefinitionApiResponse extends BaseApiResponse<PlanDefinitionJsonModel> {

    @JsonField(name = "result") public List<PlanDefinitionJsonModel> mImports;

    @Override
    public List<PlanDefinitionJsonModel> getResult() {
        // Returns the parsed list itself, which stays null if the JSON had no "result" key.
        return mImports;
    }
}
