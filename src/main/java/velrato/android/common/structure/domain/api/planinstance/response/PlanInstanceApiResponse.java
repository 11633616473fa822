/*
 * Response body for plan-instance calls, whose result holds the plan instances parsed from the
 * JSON result array by the generated LoganSquare mapper.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;

import java.util.List;

import javax.inject.Inject;

@JsonObject
public class PlanInstanceApiResponse extends BaseApiResponse<PlanInstanceJsonModel> {

    @JsonField
    @Inject
    public List<PlanInstanceJsonModel> result;

    /**
     * Exposes the field as the base class's result, which the generated mapper's serialize reads.
     */
    @Override
    public List<PlanInstanceJsonModel> getResult() {
        return result;
    }
}
