/*
 * Converts grocery lists between Android database rows and model objects, reading and writing the
 * same four columns by name. fromCursor and toContentValues must stay in step, since a column
 * renamed in only one breaks the round trip.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryList

import android.content.ContentValues
import android.database.Cursor

import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList

object GroceryListMapper : Mapper(), Mapper.ContentValuesMapper<GroceryList>, Mapper.CursorMapper<GroceryList> {

    override fun fromCursor(cursor: Cursor): GroceryList {
        // The !! makes a row with a null guid throw instead of yielding a list without an
        // identifier.
        val guid = CursorHelper.getString(cursor, "guid")!!
        val timestamp = Timestamp.Factory.fromMillis(CursorHelper.getLong(cursor, "modified"))
        val isDeleted = CursorHelper.getBoolean(cursor, "deleted")
        val isDirty = CursorHelper.getBoolean(cursor, "dirty")
        return GroceryList(guid, timestamp, isDeleted, isDirty)
    }

    override fun toContentValues(entity: GroceryList): ContentValues {
        val values = ContentValues()
        values.put("guid", entity.guid)
        // The edit time is stored as milliseconds and rebuilt with fromMillis when read.
        values.put("modified", entity.timestampEdit.toMillis())
        // Flags are written as the integers 1 or 0.
        values.put("deleted", if (entity.isDeleted) 1 else 0)
        values.put("dirty", if (entity.isDirty) 1 else 0)
        return values
    }
}
