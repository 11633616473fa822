/*
 * Describes the grocery_item table that GroceryItemMapper reads and writes. onCreate builds the
 * table with six columns, and guid is the text primary key. onUpgrade has an empty body, so a
 * version change leaves the table as it is.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils

class GroceryItemTable : DatabaseTable {

    /**
     * Does nothing for any toVersion, so a schema change would need code here.
     */
    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }

    override fun onCreate(db: SQLiteDatabase) {
        // modified, deleted and dirty are NOT NULL, and toContentValues always supplies all three.
        DatabaseUtils.table(db, "grocery_item")
            .addColumn(
                "guid",
                DatabaseUtils.TYPE.TEXT,
                DatabaseUtils.CONSTRAINT.UNIQUE,
                DatabaseUtils.CONSTRAINT.PRIMARY_KEY
            )
            .addColumn("image_id", DatabaseUtils.TYPE.TEXT)
            .addColumn("name", DatabaseUtils.TYPE.TEXT)
            .addColumn(
                "modified",
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .addColumn(
                "deleted",
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .addColumn(
                "dirty",
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .create()
    }

    companion object

}
