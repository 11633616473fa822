/*
 * Defines the medical_info SQLite table. onCreate builds the full schema for new installs, and
 * onUpgrade changes an existing schema based on the target version it is given.
 */
package velrato.android.coaching.domain.db.medical

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils

class MedicalInfoTable : DatabaseTable {

    companion object {}

    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
        // Installs upgrading to version 1 gain local_member_id as a nullable column with an index
        // on it. Rows from before this step can hold null there, even though onCreate declares the
        // column NOT NULL.
        if (toVersion == 1) {
            DatabaseUtils.execute(db, "alter table medical_info add column local_member_id INTEGER")
            DatabaseUtils.createIndex(db, "medical_info", "local_member_id")
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Fresh installs require local_member_id, member_id, deleted and dirty to be set on every
        // insert; guid stays null until the server has accepted the record.
        DatabaseUtils.table(db, "medical_info").addIdColumn()
                .addColumn("guid", DatabaseUtils.TYPE.TEXT)
                .addColumn("local_member_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).addColumn("member_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).addColumn("club_id", DatabaseUtils.TYPE.INTEGER).addColumn("type", DatabaseUtils.TYPE.TEXT).addColumn("value", DatabaseUtils.TYPE.TEXT)
                .addColumn("timestamp_end_date", DatabaseUtils.TYPE.INTEGER).addColumn("timestamp_created", DatabaseUtils.TYPE.INTEGER).addColumn("timestamp_edit", DatabaseUtils.TYPE.INTEGER)
                .addColumn("deleted", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).addColumn("dirty", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).create()
    }
}
