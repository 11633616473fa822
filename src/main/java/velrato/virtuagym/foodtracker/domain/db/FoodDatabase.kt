/*
 * Builds the local SQLite schema from two sources: a list of DatabaseTable objects that create
 * themselves and take part in migrations, and fixed static create calls for club, user and
 * achievement tables. SQLiteOpenHelper calls onCreate when the file has no schema yet and
 * onUpgrade when the stored version is below DATABASE_VERSION. Both callbacks walk the shared
 * TABLES list in the same order.
 */
package velrato.virtuagym.foodtracker.domain.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionTable
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceTable
import velrato.android.common.structure.domain.db.user.UserTable
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionTable
import velrato.android.activity_core.trainingsessions.db.TrainingSessionTable
import velrato.android.common.domain.db.DatabaseTable
import velrato.android.common.structure.domain.db.activity.ActivityTable
import velrato.android.common.structure.domain.db.banner.BannerTable
import velrato.android.common.structure.domain.db.club.ClubTable
import velrato.android.common.structure.domain.db.clubfeatures.ClubFeatureTable
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsTable
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemTable
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionTable
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionTable
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionTable
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceTable
import velrato.android.common.structure.domain.db.foodplan.FoodPlanTable
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTable
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemTable
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListTable
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemTable
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderTable

/**
 * The app's SQLite database, created by FoodApplication before injection. Each table of the app
 * is created in onCreate and migrated step by step in onUpgrade.
 */
class FoodDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // TABLES goes first, in list order, so each DatabaseTable creates its own schema before
        // the static create calls run.
        TABLES.forEach { it.onCreate(db) }
        // The user's clubs and what the older club sync of the full sync downloads for them (features,
        // navigation items, home screen settings, banners, plans), as the older database helper creates them.
        ClubTable.createTableClub(db)
        ClubFeatureTable.createTableClub(db)
        NavigationItemTable.createTable(db)
        CustomHomeScreenSettingsTable.createTableClub(db)
        BannerTable.createTableBanners(db)
        PlanDefinitionTable.createTablePlans(db)
        // The tables that the session's cleaner (FoodCleaner) also clears when the user signs out.
        UserTable.createTable(db)
        AchievementDefinitionTable.createTable(db)
        AchievementInstanceTable.createTable(db)
    }

    /**
     * Only the tables in TABLES are told about version steps; the tables created by the static
     * calls in onCreate get no upgrade call here.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Replays every step in order, e.g. from version 1 to 3 each table gets onUpgrade with 2
        // and then with 3, so a table handles one step at a time; equal old and new versions give
        // an empty range.
        for (version in oldVersion + 1..newVersion) {
            TABLES.forEach { it.onUpgrade(db, version) }
        }
    }

    companion object {
        /**
         * The file name on the device; a different name opens a new, empty database rather than
         * the existing one.
         */
        const val DATABASE_NAME = "foodtracker.db"
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade for databases stored at a lower
         * version; while it stays 1, onUpgrade is never called.
         */
        const val DATABASE_VERSION = 1

        /**
         * Also the order of creation and of each upgrade step; the two ActivityTable entries are
         * distinct types, one constructed here and the activity_core one referenced without a
         * constructor call.
         */
        private val TABLES: List<DatabaseTable> = listOf(
            FoodDefinitionTable(),
            FoodPortionTable(),
            FoodBarcodeTable(),
            FoodInstanceTable(),
            FoodPlanTable(),
            GroceryListTable(),
            GroceryItemTable(),
            GroceryListItemTable(),
            ReminderTable(),
            ActivityTable(),
            velrato.android.activity_core.domain.db.activity.ActivityTable,
            ActivityDefinitionTable(),
            TrainingSessionTable,
            BodyMetricDefinitionTable(),
            BodyMetricTable()
        )
    }
}
