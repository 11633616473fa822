/*
 * Sends a plan definition to plan/definition as a PUT. The JSON body is built beforehand and only
 * passed through here.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.platform;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.plandefinition.requestbody.PlanDefinitionJsonRequestBody;

import org.json.JSONObject;

public class PlanDefinitionApiRequestPut extends ApiRequestPut {
    /**
     * Set once in the constructor; the same object is returned every time the base class asks for
     * the body.
     */
    private PlanDefinitionJsonRequestBody mRequestBody;

    public PlanDefinitionApiRequestPut(PlanDefinitionJsonRequestBody planPutBody) {
        mRequestBody = planPutBody;
    }

    @Override
    protected JSONObject getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        return "plan/definition";
    }

}
