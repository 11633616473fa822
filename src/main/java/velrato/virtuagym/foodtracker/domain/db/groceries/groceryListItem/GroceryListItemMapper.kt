/*
 * Converts between GroceryListItem objects and rows of the grocery_list_item table, using the
 * column names defined in GroceryListItemTable. toContentValues builds the values for a write, and
 * fromCursor rebuilds an item from the cursor's current row. The two must stay symmetric, so a
 * field added to one needs matching handling in the other.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem

import android.content.ContentValues
import android.database.Cursor
import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem

@StabilityInferred(parameters = 1)
object GroceryListItemMapper : Mapper(),
    Mapper.ContentValuesMapper<GroceryListItem>,
    Mapper.CursorMapper<GroceryListItem> {
    /**
     * The CursorHelper scope supplies the name-based getters used here. uniqueId, groceryListGuid
     * and itemGuid are forced non-null with !!, so a row with any of them null throws a
     * NullPointerException, while portionName may stay null.
     */
    override fun fromCursor(cursor: Cursor) = with(CursorHelper) {
        GroceryListItem(
            uniqueId = cursor.getString(GroceryListItemTable.UNIQUE_ID)!!,
            groceryListGuid = cursor.getString(GroceryListItemTable.GROCERY_LIST_GUID)!!,
            itemGuid = cursor.getString(GroceryListItemTable.ITEM_GUID)!!,
            amount = cursor.getDouble(GroceryListItemTable.AMOUNT),
            portionId = cursor.getInt(GroceryListItemTable.PORTION_ID),
            portionName = cursor.getString(GroceryListItemTable.UNIT),
            isCompleted = cursor.getBoolean(GroceryListItemTable.COMPLETED),
            itemOrder = cursor.getInt(GroceryListItemTable.ORDER),
            timestampEdit = Timestamp.fromMillis(cursor.getLong(GroceryListItemTable.MODIFIED)),
            isDeleted = cursor.getBoolean(GroceryListItemTable.DELETED),
            isDirty = cursor.getBoolean(GroceryListItemTable.DIRTY)
        )
    }

    override fun toContentValues(entity: GroceryListItem) = ContentValues().apply {
        put(GroceryListItemTable.UNIQUE_ID, entity.uniqueId)
        put(GroceryListItemTable.GROCERY_LIST_GUID, entity.groceryListGuid)
        put(GroceryListItemTable.ITEM_GUID, entity.itemGuid)
        put(GroceryListItemTable.AMOUNT, entity.amount)
        put(GroceryListItemTable.PORTION_ID, entity.portionId)
        put(GroceryListItemTable.UNIT, entity.portionName)
        // Booleans are stored as 1 or 0, so isCompleted = true writes completed = 1, which
        // fromCursor reads back through getBoolean.
        put(GroceryListItemTable.COMPLETED, if (entity.isCompleted) 1 else 0)
        put(GroceryListItemTable.ORDER, entity.itemOrder)
        // The edit time is stored as milliseconds in an INTEGER column and restored with
        // Timestamp.fromMillis.
        put(GroceryListItemTable.MODIFIED, entity.timestampEdit.getMillis())
        put(GroceryListItemTable.DELETED, if (entity.isDeleted) 1 else 0)
        put(GroceryListItemTable.DIRTY, if (entity.isDirty) 1 else 0)
    }
}
