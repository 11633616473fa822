/*
 * Defines the member_note table: onCreate builds the full column set in one step, while onUpgrade
 * adds columns to tables created earlier. onUpgrade acts only when toVersion is exactly 1 or 8 and
 * does nothing for any other value, so each added column appears only if onUpgrade is invoked with
 * that exact version.
 */
package velrato.android.coaching.domain.db.note

import android.database.sqlite.SQLiteDatabase
import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils
import velrato.android.logging.Logger

class MemberNoteTable : DatabaseTable {

    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
        val tableName = "member_note"

        if (toVersion == 1) {
            // Add local_member_id column to table.
            try {
                // A failure here, such as the column already existing, is only logged, so the
                // upgrade goes on.
                DatabaseUtils.execute(
                        db,
                        "alter table $tableName add column local_member_id INTEGER")

                // Indexes the new column, matching the index that onCreate puts on
                // local_member_id.
                DatabaseUtils.createIndex(
                        db,
                        tableName,
                        "local_member_id")
            } catch (e: Exception) {
                Logger.logException(e)
            }

        }

        // These statements are not guarded, so a failure here stops the upgrade. Existing rows get
        // 0 in the deleted column, which the "deleted = 0" filter matches.
        if (toVersion == 8) {
            DatabaseUtils.execute(db, "alter table $tableName add column from_user_id INTEGER")
            DatabaseUtils.execute(db, "alter table $tableName add column modified INTEGER")
            DatabaseUtils.execute(db, "alter table $tableName add column deleted INTEGER DEFAULT 0")
        }

    }

    /**
     * Creates every column that the version 1 and 8 upgrades add, with note_id, local_member_id
     * and member_id indexed.
     */
    override fun onCreate(db: SQLiteDatabase) {
        DatabaseUtils
                .table(db, "member_note")
                .addIdColumn()
                .addColumn("note_id", DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn("local_member_id", DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn("member_id", DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn("club_id", DatabaseUtils.TYPE.INTEGER)
                .addColumn("timestamp", DatabaseUtils.TYPE.INTEGER)
                .addColumn("note_text", DatabaseUtils.TYPE.TEXT)
                .addColumn("note_type", DatabaseUtils.TYPE.TEXT)
                .addColumn("from_user_avatar", DatabaseUtils.TYPE.TEXT)
                .addColumn("from_user_name", DatabaseUtils.TYPE.TEXT)
                .addColumn("from_user_id", DatabaseUtils.TYPE.INTEGER)
                .addColumn("modified", DatabaseUtils.TYPE.INTEGER)
                .addColumn("deleted", DatabaseUtils.TYPE.INTEGER)
                .addColumn("dirty", DatabaseUtils.TYPE.INTEGER)
                .create()
    }

    companion object

}
