package velrato.virtuagym.foodtracker.domain.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's SQLite database, created by FoodApplication before injection. Each table of the app
 * is created in onCreate and migrated step by step in onUpgrade.
 */
class FoodDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val DATABASE_NAME = "foodtracker.db"
        const val DATABASE_VERSION = 1
    }
}
