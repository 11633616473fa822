/*
 * Defines the grocery_list table's schema and the column-name constants that the repository also
 * uses for its table name and sort column. onCreate builds the table through DatabaseUtils: guid
 * is a unique TEXT primary key, and modified, deleted and dirty are NOT NULL integers.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryList

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils

class GroceryListTable : DatabaseTable {

    /**
     * Every version upgrade leaves this table unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }

    override fun onCreate(db: SQLiteDatabase) {
        DatabaseUtils
            .table(db, TABLE_NAME)
            .addColumn(
                GroceryListTable.COLUMN_GUID,
                DatabaseUtils.TYPE.TEXT,
                DatabaseUtils.CONSTRAINT.UNIQUE,
                DatabaseUtils.CONSTRAINT.PRIMARY_KEY
            )
            .addColumn(
                GroceryListTable.COLUMN_MODIFIED,
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .addColumn(
                GroceryListTable.COLUMN_DELETED,
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .addColumn(
                GroceryListTable.COLUMN_DIRTY,
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .create()
    }

    /**
     * Schema creation and queries share these names. Renaming one changes both the created column
     * and every query that uses the constant.
     */
    companion object {
        const val TABLE_NAME = "grocery_list"

        const val COLUMN_GUID = "guid"
        const val COLUMN_MODIFIED = "modified"
        const val COLUMN_DELETED = "deleted"
        const val COLUMN_DIRTY = "dirty"
    }
}
