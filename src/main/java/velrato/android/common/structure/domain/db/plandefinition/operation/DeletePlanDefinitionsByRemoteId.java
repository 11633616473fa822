/*
 * Deletes plan rows matched by their remote planid, then the planned actinst rows carrying the
 * same planid. Activity rows with a timestamp are kept. Unlike the local-id variant, it has no
 * single-plan constructor.
 */
package velrato.android.common.structure.domain.db.plandefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

public class DeletePlanDefinitionsByRemoteId extends AsyncDatabaseListTransaction<PlanDefinition> {

    public DeletePlanDefinitionsByRemoteId(List<PlanDefinition> planDefinitions) {
        super(planDefinitions);
    }

    protected int executeForItem(PlanDefinition definition) {
        // Only plan rows count toward the result; activity deletions are not reported.
        int amountOfPlansDeleted = deletePlanDefinition(definition);

        deletePlanDefinitionActivities(definition);

        return amountOfPlansDeleted;
    }

    private int deletePlanDefinition(PlanDefinition definition) {
        long remoteId = definition.getRemoteId();

        return getDatabase().delete("plan", getWhereClauseById("planid", remoteId), getWhereArgsById(remoteId));
    }

    private void deletePlanDefinitionActivities(PlanDefinition definition) {
        long remoteId = definition.getRemoteId();
        // Activities are matched here on their planid column, not on plan_definition_local_id as
        // in the local-id delete.
        String whereClause = getWhereClauseById("planid", remoteId) + " AND timestamp IS NULL"; // No timestamp --> planned activity.

        getDatabase().delete("actinst", whereClause, getWhereArgsById(remoteId));
    }
}
