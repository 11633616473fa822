/*
 * Deletes plan rows found by their local _id. For each plan it also deletes the planned activity
 * rows in actinst that reference that local id. Activity rows whose timestamp is set are kept. The
 * single-plan constructor wraps the plan in a one-element list.
 */
package velrato.android.common.structure.domain.db.plandefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.Arrays;
import java.util.List;

public class DeletePlanDefinitionsByLocalId extends AsyncDatabaseListTransaction<PlanDefinition> {

    public DeletePlanDefinitionsByLocalId(PlanDefinition planDefinition) {
        this(Arrays.asList(planDefinition));
    }

    public DeletePlanDefinitionsByLocalId(List<PlanDefinition> planDefinitions) {
        super(planDefinitions);
    }

    /**
     * Returns only the count of plan rows removed. Activities deleted for a plan with no matching
     * plan row still return 0.
     */
    protected int executeForItem(PlanDefinition definition) {
        int amountOfPlansDeleted = deletePlanDefinition(definition);

        deletePlanDefinitionActivities(definition);

        return amountOfPlansDeleted;
    }

    private int deletePlanDefinition(PlanDefinition definition) {
        // The same local id keys both the plan delete and the activity delete below.
        long localId = definition.getLocalId();

        return getDatabase().delete("plan", getWhereClauseById("_id", localId), getWhereArgsById(localId));
    }

    private void deletePlanDefinitionActivities(PlanDefinition definition) {
        long localId = definition.getLocalId();
        // The extra condition is appended to the shared id clause, so the single where argument
        // still fills its one placeholder.
        String whereClause = getWhereClauseById("plan_definition_local_id", localId) + " AND timestamp IS NULL"; // No timestamp --> planned activity.

        getDatabase().delete("actinst", whereClause, getWhereArgsById(localId));
    }
}
