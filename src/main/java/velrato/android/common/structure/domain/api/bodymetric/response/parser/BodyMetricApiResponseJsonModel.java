/*
 * Response whose "result" array holds body metrics, filled by its JSON mapper and read through
 * getResult.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class BodyMetricApiResponseJsonModel extends BaseApiResponse<BodyMetricJsonModel> {

    /**
     * It has no initial list and stays null until a "result" array is parsed or other code assigns
     * it.
     */
    @JsonField(name = "result") public List<BodyMetricJsonModel> bodyMetrics;

    /**
     * A non-null list is returned as the same instance, so callers that change it change this
     * response. The empty fallback is rebuilt on every call, so changes to it are not kept.
     */
    @Override
    @NotNull
    public List<BodyMetricJsonModel> getResult() {
        // An empty list when "result" was missing or not an array.
        return bodyMetrics != null ? bodyMetrics : new ArrayList<BodyMetricJsonModel>();
    }
}
