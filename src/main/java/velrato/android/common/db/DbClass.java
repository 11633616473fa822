/*
 * Contract for an entity built from a Cursor row and written back as ContentValues; Entity is the
 * implementing type.
 */
package velrato.android.common.db;

import android.content.ContentValues;
import android.database.Cursor;

public interface DbClass<Entity extends DbClass> {
    Entity fromCursor(Cursor cursor);

    ContentValues toContentValues();
}
