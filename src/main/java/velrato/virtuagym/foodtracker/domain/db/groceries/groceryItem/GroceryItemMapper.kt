/*
 * Converts GroceryItem objects to and from rows of the grocery_item table. fromCursor reads six
 * columns by name, and toContentValues writes the same six names. Those names must match the
 * columns that GroceryItemTable creates.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem

import android.content.ContentValues
import android.database.Cursor

import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem

object GroceryItemMapper : Mapper(), Mapper.ContentValuesMapper<GroceryItem>, Mapper.CursorMapper<GroceryItem> {

    override fun fromCursor(cursor: Cursor): GroceryItem {
        // The guid column is asserted non-null with !!, so a row with a null guid throws instead
        // of producing an item.
        return GroceryItem(
            guid = CursorHelper.getString(cursor, "guid")!!,
            imageId = CursorHelper.getString(cursor, "image_id"),
            name = CursorHelper.getString(cursor, "name"),
            timestampEdit = Timestamp.fromMillis(
                CursorHelper.getLong(cursor, "modified")
            ),
            isDeleted = CursorHelper.getBoolean(cursor, "deleted"),
            isDirty = CursorHelper.getBoolean(cursor, "dirty")
        )
    }

    override fun toContentValues(entity: GroceryItem): ContentValues {
        return ContentValues().apply {
            put("guid", entity.guid)
            put("image_id", entity.imageId)
            put("name", entity.name)
            // Stored as epoch milliseconds, which fromCursor turns back into a Timestamp with
            // fromMillis.
            put("modified", entity.timestampEdit.getMillis())
            // Booleans are written as 1 or 0, and fromCursor reads them back through
            // CursorHelper.getBoolean.
            put("deleted", if (entity.isDeleted) 1 else 0)
            put("dirty", if (entity.isDirty) 1 else 0)
        }
    }

}
