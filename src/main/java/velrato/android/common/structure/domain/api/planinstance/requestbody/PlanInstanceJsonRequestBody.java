/*
 * A JSONObject filled once, at construction, from a PlanInstance. It carries the user and plan ids
 * plus the start and end dates in seconds.
 */
package velrato.android.common.structure.domain.api.planinstance.requestbody;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanInstanceJsonRequestBody extends JSONObject {

    public PlanInstanceJsonRequestBody(PlanInstance plan) {
        super();

        try {
            put("user_id", plan.getUserId());
            put("plan_id", plan.getRemotePlanDefinitionId());
            put("start_date", plan.getStartDate().getSeconds());
            put("end_date", plan.getEndDate().getSeconds());
        } catch (JSONException e) {
            Logger.e(e);
        }
    }
}
