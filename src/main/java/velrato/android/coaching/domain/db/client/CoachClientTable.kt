package velrato.android.coaching.domain.db.client

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils

class CoachClientTable : DatabaseTable {
    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
        // Each step checks for one exact version, so it runs once when that version is passed;
        // version 1 drops the table and rebuilds it from the current createTable, which already
        // holds every later column.
        if (toVersion == 1) {
            DatabaseUtils.dropTable(db, "coach_client");
            createTable(db)
        }

        if (toVersion == 10) {
            // Adds a column on tables made before version 10; createTable lists it too, so a new
            // install and an upgraded one end up with the same columns.
            DatabaseUtils.executeSql(db, "alter table coach_client add column user_activation_pending INTEGER");
        }

        // Each added column has no default, so rows present at upgrade hold NULL in it until they
        // are written again.
        if (toVersion == 128) {
            DatabaseUtils.executeSql(db, "alter table coach_client add column max_heart_rate INTEGER");
        }

        if (toVersion == 154) {
            DatabaseUtils.executeSql(db, "alter table coach_client add column own_member_id TEXT");
        }

        if (toVersion == 156) {
            DatabaseUtils.executeSql(db, "alter table coach_client add column last_online INTEGER");
        }
    }

    /**
     * Must list every column that onUpgrade adds, because a fresh install never runs those alter
     * statements.
     */
    override fun createTable(db: SQLiteDatabase) {
        DatabaseUtils.newTable(db, "coach_client")
                .addIdColumn()
                .addConstrainedColumn("member_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.UNIQUE)
                .withIndex()
                .addColumn("user_id", DatabaseUtils.TYPE.INTEGER)
                .withIndex()
                .addConstrainedColumn("club_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .withIndex()
                .addConstrainedColumn("length", DatabaseUtils.TYPE.REAL, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addConstrainedColumn("weight", DatabaseUtils.TYPE.REAL, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addConstrainedColumn("firstname", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addConstrainedColumn("lastname", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("email", DatabaseUtils.TYPE.TEXT)
                .addColumn("phone_landline", DatabaseUtils.TYPE.TEXT)
                .addColumn("phone_mobile", DatabaseUtils.TYPE.TEXT)
                .addColumn("birthday", DatabaseUtils.TYPE.TEXT)
                .addColumn("street", DatabaseUtils.TYPE.TEXT)
                .addColumn("street_extra", DatabaseUtils.TYPE.TEXT)
                .addColumn("zip_code", DatabaseUtils.TYPE.TEXT)
                .addColumn("city", DatabaseUtils.TYPE.TEXT)
                .addColumn("country_code", DatabaseUtils.TYPE.TEXT)
                .addColumn("picture", DatabaseUtils.TYPE.TEXT)
                .addColumn("gender", DatabaseUtils.TYPE.TEXT)
                .addColumn("is_pro", DatabaseUtils.TYPE.INTEGER)
                .addColumn("pro_start", DatabaseUtils.TYPE.INTEGER)
                .addColumn("pro_end", DatabaseUtils.TYPE.INTEGER)
                .addColumn("language", DatabaseUtils.TYPE.TEXT)
                .addColumn("account_number", DatabaseUtils.TYPE.TEXT)
                .addColumn("account_holder", DatabaseUtils.TYPE.TEXT)
                .addColumn("account_place", DatabaseUtils.TYPE.TEXT)
                .addColumn("bic_code", DatabaseUtils.TYPE.TEXT)
                .addColumn("last_invite_sent", DatabaseUtils.TYPE.INTEGER)
                .addColumn("user_activation_pending", DatabaseUtils.TYPE.INTEGER)
                .addColumn("dirty", DatabaseUtils.TYPE.INTEGER)
                .addConstrainedColumn("modified", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("max_heart_rate", DatabaseUtils.TYPE.INTEGER)
                .addColumn("own_member_id", DatabaseUtils.TYPE.TEXT)
                .addColumn("last_online", DatabaseUtils.TYPE.INTEGER)
                .create()
    }

    companion object
}
