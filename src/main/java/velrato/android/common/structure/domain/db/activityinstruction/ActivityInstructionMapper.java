/*
 * Converts the current row of an instructions cursor into an ActivityInstruction that carries only
 * the description; the _id and actdefid columns are not read. Lookup failures are declared as
 * InvalidCursorException.
 */
package velrato.android.common.structure.domain.db.activityinstruction;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction;

import javax.inject.Inject;

public class ActivityInstructionMapper extends Mapper implements Mapper.CursorMapper<ActivityInstruction> {

    @Inject
    public ActivityInstructionMapper() {
    }

    @Override
    public ActivityInstruction fromCursor(Cursor cursor) throws InvalidCursorException {
        // Only the row the cursor currently points at is read; moving the cursor is left to the
        // caller.
        String description = CursorHelper.getString(cursor, ActivityInstructionTable.DESCRIPTION);

        return new ActivityInstruction(description);
    }
}
