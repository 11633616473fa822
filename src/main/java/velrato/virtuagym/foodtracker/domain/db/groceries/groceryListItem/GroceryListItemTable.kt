/*
 * Defines the grocery_list_item table schema and the column-name constants that
 * GroceryListItemMapper uses to read and write it. onCreate builds the table through a fluent
 * DatabaseUtils builder that ends with create().
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils

@StabilityInferred(parameters = 1)
class GroceryListItemTable : DatabaseTable {

    override fun onCreate(db: SQLiteDatabase) {
        // unique_id is the text primary key. The two GUID columns are nullable and followed by
        // indexed(). Every other column except portion_name is NOT NULL.
        DatabaseUtils.table(db, TABLE)
            .addColumn(UNIQUE_ID, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.PRIMARY_KEY, DatabaseUtils.CONSTRAINT.UNIQUE)
            .addColumn(GROCERY_LIST_GUID, DatabaseUtils.TYPE.TEXT).indexed()
            .addColumn(ITEM_GUID, DatabaseUtils.TYPE.TEXT).indexed()
            .addColumn(AMOUNT, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
            .addColumn(PORTION_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
            .addColumn(UNIT, DatabaseUtils.TYPE.TEXT)
            .addColumn(COMPLETED, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
            .addColumn(ORDER, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
            .addColumn(MODIFIED, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
            .addColumn(DELETED, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
            .addColumn(DIRTY, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
            .create()
    }

    /**
     * This is left empty, so a database version upgrade makes no change to this table.
     */
    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }

    companion object {
        const val TABLE = "grocery_list_item"
        const val UNIQUE_ID = "unique_id"
        const val GROCERY_LIST_GUID = "grocery_list_guid"
        const val ITEM_GUID = "item_guid"
        const val AMOUNT = "amount"
        const val PORTION_ID = "portion_id"
        /**
         * Some constant names differ from their column names: UNIT is stored as portion_name and
         * ORDER as item_order. Changing a string here renames the column for every reader and
         * writer, so a table that was already created under the old name would no longer match.
         */
        const val UNIT = "portion_name"
        const val COMPLETED = "completed"
        const val ORDER = "item_order"
        const val MODIFIED = "modified"
        const val DELETED = "deleted"
        const val DIRTY = "dirty"
    }
}
