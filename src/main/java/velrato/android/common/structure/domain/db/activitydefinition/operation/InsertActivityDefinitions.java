/*
 * Writes a list of activity definitions and their instructions to SQLite. The constructor builds a
 * DatabaseComponent from CommonInjector's application component and injects the content-values
 * mapper, so that component must already be available. For each item the definition row is
 * inserted with replace-on-conflict. Only if SQLite returns a positive row id are that
 * definition's stored instruction rows deleted and its current instructions inserted. As a result,
 * instructions are replaced rather than appended on repeated inserts.
 */
package velrato.android.common.structure.domain.db.activitydefinition.operation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionTable;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;
import velrato.android.common.structure.injection.component.DatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertActivityDefinitions extends AsyncDatabaseListTransaction<ActivityDefinition> {

    @Inject
    ActivityDefinitionMapper mActivityDefinitionMapper;

    public InsertActivityDefinitions(List<ActivityDefinition> activityDefinitions) {
        super(activityDefinitions);
        // Injection happens inside the constructor, so mActivityDefinitionMapper is set before any
        // executeForItem call can use it.
        DatabaseComponent component = DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected int executeForItem(ActivityDefinition activityDefinition) {
        long id = insertActivityDefinition(activityDefinition);
        // insertWithOnConflict returns -1 on failure. In that case the previously stored
        // instructions for this definition are left untouched.
        if (id > 0) {
            deleteActivityDefinitionInstructions(activityDefinition);
            insertActivityDefinitionInstructions(activityDefinition);
        }

        // Each definition counts as 1 if written and 0 if not. For example, three definitions
        // where the last insert fails give 1, 1, 0.
        return id > 0 ? 1 : 0;
    }

    private long insertActivityDefinition(ActivityDefinition activityDefinition) {
        return getDatabase().insertWithOnConflict("activitydef", null, mActivityDefinitionMapper.toContentValues(activityDefinition), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void deleteActivityDefinitionInstructions(ActivityDefinition activityDefinition) {
        long id = activityDefinition.getRemoteId();
        // Instructions are keyed by getRemoteId, not by the local row id returned from the insert
        // above.
        getDatabase().delete(ActivityInstructionTable.TABLE, getWhereClauseById(ActivityInstructionTable.ACTIVITY_DEFINITION_ID, id), getWhereArgsById(id));
    }

    private void insertActivityDefinitionInstructions(ActivityDefinition activityDefinition) {
        List<ActivityInstruction> instructions = activityDefinition.getInstructions();
        // Each instruction becomes one new row holding only the definition's remote id and its
        // description. An empty list leaves the definition with no instructions. The insert result
        // is ignored, so a failed instruction row does not change the item's count.
        for (int i = 0; i < instructions.size(); i++) {
            ActivityInstruction instruction = instructions.get(i);
            ContentValues contentValues = new ContentValues();
            contentValues.put(ActivityInstructionTable.ACTIVITY_DEFINITION_ID, activityDefinition.getRemoteId());
            contentValues.put(ActivityInstructionTable.DESCRIPTION, instruction.getDescription());

            getDatabase().insert(ActivityInstructionTable.TABLE, null, contentValues);
        }
    }
}
