/*
 * Defines the SQLite schema of coach_client, which holds coach clients and their flags for
 * syncing. onCreate builds the table with every current column. onUpgrade applies one step per
 * exact target version: either a full rebuild through onCreate, or a single added column. Any new
 * column has to be listed in onCreate and also get its own version step here, or new installs and
 * upgraded ones end up with different columns.
 */
package velrato.android.coaching.domain.db.client

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils

class CoachClientTable : DatabaseTable {
    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
        // Each step checks for one exact version, so it runs once when that version is passed;
        // version 1 drops the table and rebuilds it from the current onCreate, which already
        // holds every later column.
        if (toVersion == 1) {
            // The drop removes the table together with every stored client, so nothing local
            // survives this step; the onCreate call right after is what makes the table usable
            // again.
            DatabaseUtils.drop(db, "coach_client");
            onCreate(db)
        }

        if (toVersion == 10) {
            // Adds a column on tables made before version 10; onCreate lists it too, so a new
            // install and an upgraded one end up with the same columns.
            DatabaseUtils.execute(db, "alter table coach_client add column user_activation_pending INTEGER");
        }

        // Like the other alter steps, this one assumes the table predates the version. SQLite
        // rejects adding a column that already exists, so it must not run on a table that onCreate
        // has just built with max_heart_rate already in it.
        if (toVersion == 128) {
            DatabaseUtils.execute(db, "alter table coach_client add column max_heart_rate INTEGER");
        }

        if (toVersion == 154) {
            // own_member_id is TEXT, unlike the INTEGER member_id and user_id columns, so values
            // read from it come back as strings.
            DatabaseUtils.execute(db, "alter table coach_client add column own_member_id TEXT");
        }

        if (toVersion == 156) {
            DatabaseUtils.execute(db, "alter table coach_client add column last_online INTEGER");
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // member_id is UNIQUE, but SQLite lets several rows hold NULL under a UNIQUE column, so
        // many clients can wait without a member_id at the same time. The NOTNULL columns
        // (club_id, length, weight, firstname, lastname, modified) must be present in every mapped
        // row, or the insert fails. The operations in this package find rows by the _id column.
        DatabaseUtils.table(db, "coach_client")
                .addIdColumn()
                .addColumn("member_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.UNIQUE)
                .indexed()
                .addColumn("user_id", DatabaseUtils.TYPE.INTEGER)
                .indexed()
                .addColumn("club_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .indexed()
                .addColumn("length", DatabaseUtils.TYPE.REAL, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("weight", DatabaseUtils.TYPE.REAL, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("firstname", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("lastname", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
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
                .addColumn("modified", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("max_heart_rate", DatabaseUtils.TYPE.INTEGER)
                .addColumn("own_member_id", DatabaseUtils.TYPE.TEXT)
                .addColumn("last_online", DatabaseUtils.TYPE.INTEGER)
                .create()
    }

    companion object
}
