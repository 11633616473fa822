/*
 * Deletes a list of activity definitions, one item at a time. For each item it removes the
 * activitydef row whose actdefid matches the item's remote id, then removes the instruction rows
 * keyed to that same id. Only the definition delete count is reported for each item.
 */
package velrato.android.common.structure.domain.db.activitydefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionTable;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

public class DeleteActivityDefinitions extends
        AsyncDatabaseListTransaction<ActivityDefinition> {

    public DeleteActivityDefinitions(List<ActivityDefinition> activityDefinitions) {
        super(activityDefinitions);
    }

    @Override
    protected int executeForItem(ActivityDefinition activityDefinition) {
        // Only the activitydef row count is returned. For a definition with 3 instructions this
        // yields 1, not 4, or 0 if the row was already gone.
        int affectedRows = deleteActivityDefinition(activityDefinition);
        deleteActivityDefinitionInstructions(activityDefinition);

        return affectedRows;
    }

    private int deleteActivityDefinition(ActivityDefinition activityDefinition) {
        long id = activityDefinition.getRemoteId();

        return getDatabase().delete("activitydef", getWhereClauseById("actdefid", id), getWhereArgsById(id));
    }

    /**
     * This runs even when no definition row was deleted, so instructions left over for that id are
     * cleared as well.
     */
    private void deleteActivityDefinitionInstructions(ActivityDefinition activityDefinition) {
        long id = activityDefinition.getRemoteId();
        getDatabase().delete(ActivityInstructionTable.TABLE, getWhereClauseById(ActivityInstructionTable.ACTIVITY_DEFINITION_ID, id), getWhereArgsById(id));
    }
}
