/*
 * Response whose "result" array is kept as a list of body metric definitions, filled by its JSON
 * mapper and exposed through getResult.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class BodyMetricDefinitionApiResponse extends BaseApiResponse<BodyMetricDefinitionJsonModel> {

    /**
     * Left null until a "result" array is parsed or other code sets it; a JSON null or scalar for
     * "result" also leaves it null.
     */
    @JsonField(name = "result") public List<BodyMetricDefinitionJsonModel> bodyMetricDefinitions;

    /**
     * A set list is returned by reference, so changes to it show in this response. The empty list
     * is a new object on every call, so nothing added to it is kept.
     */
    @Override
    @NotNull
    public List<BodyMetricDefinitionJsonModel> getResult() {
        // Returns an empty list when "result" was missing or not an array.
        return bodyMetricDefinitions != null ? bodyMetricDefinitions : new ArrayList<BodyMetricDefinitionJsonModel>();
    }
}
