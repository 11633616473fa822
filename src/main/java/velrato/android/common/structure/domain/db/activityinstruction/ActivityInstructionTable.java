/*
 * Holds the table name, column names and DDL for the instructions table. Each row stores one
 * instruction description tied to an activity definition through actdefid.
 */
package velrato.android.common.structure.domain.db.activityinstruction;

import android.provider.BaseColumns;

public interface ActivityInstructionTable {

    String TABLE = "instructions";
    String ACTIVITY_DEFINITION_ID = "actdefid";
    String DESCRIPTION = "description";
    /**
     * The autoincrement _id from BaseColumns is the only key, so one definition may hold duplicate
     * descriptions.
     */
    String CREATE = String.format("CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT NOT NULL, %s TEXT NOT NULL);", TABLE, BaseColumns._ID, ACTIVITY_DEFINITION_ID, DESCRIPTION);
    /**
     * The index on actdefid matches the per-definition lookups and deletes that filter on that
     * column.
     */
    String INDEX_ID = String.format("CREATE INDEX %s_%s_idx ON %s (%s);", TABLE, ACTIVITY_DEFINITION_ID, TABLE, ACTIVITY_DEFINITION_ID);
}
