/*
 * Empties the instructions table, then the activitydef table, and returns only the number of
 * activitydef rows removed.
 */
package velrato.android.common.structure.domain.db.activitydefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionTable;

public class DeleteAllActivityDefinitions extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        // Instructions are deleted first. A null where clause deletes every row, and the
        // instruction count is discarded.
        deleteAllActivityDefinitionInstructions();
        return deleteAllActivityDefinitions();
    }

    private int deleteAllActivityDefinitions() {
        return getDatabase().delete("activitydef", null, null);
    }

    private void deleteAllActivityDefinitionInstructions() {
        getDatabase().delete(ActivityInstructionTable.TABLE, null, null);
    }
}
