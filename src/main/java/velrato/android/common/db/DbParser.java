/*
 * Parsing is handed to the given instance's fromCursor, and the raw result is cast to the caller's
 * entity type.
 */
package velrato.android.common.db;

import android.database.Cursor;

public class DbParser {

    public static <Entity extends DbClass> Entity parse(Entity dbClass, Cursor cursor) {
        return (Entity) dbClass.fromCursor(cursor);
    }
}
