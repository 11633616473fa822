package velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import velrato.android.common.domain.db.DatabaseUtils

class GroceryItemTable : DatabaseTable {

    /**
     * No migrations exist, so changing the schema in onCreate only reaches fresh installs unless
     * steps are added here.
     */
    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }

    override fun onCreate(db: SQLiteDatabase) {
        // guid is the unique primary key; modified, deleted and dirty are NOT NULL, so every
        // insert must supply them, which toContentValues always does.
        DatabaseUtils.createTable(db, "grocery_item")
            .addConstrainedColumn(
                "guid",
                DatabaseUtils.TYPE.TEXT,
                DatabaseUtils.CONSTRAINT.UNIQUE
            )
            .primaryKey()
            .addColumn("image_id", DatabaseUtils.TYPE.TEXT)
            .addColumn("name", DatabaseUtils.TYPE.TEXT)
            .addConstrainedColumn(
                "modified",
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .addConstrainedColumn(
                "deleted",
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .addConstrainedColumn(
                "dirty",
                DatabaseUtils.TYPE.INTEGER,
                DatabaseUtils.CONSTRAINT.NOTNULL
            )
            .create()
    }

    companion object

}
