/*
 * Builds a DELETE request that addresses one plan definition by its remote id, appended to
 * plan/definition as a path segment.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.platform;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestDelete;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

public class PlanDefinitionApiRequestDelete extends ApiRequestDelete {

    private PlanDefinition mPlan;

    public PlanDefinitionApiRequestDelete(PlanDefinition planDefinition) {
        mPlan = planDefinition;
    }

    @Override
    protected String getPath() {
        // The plan must be non-null when the path is built. A remote id of 42 gives
        // plan/definition/42.
        Uri uri = Uri.parse("plan/definition")
                .buildUpon()
                .appendPath(String.valueOf(mPlan.getRemoteId()))
                .build();

        return uri.toString();
    }
}
