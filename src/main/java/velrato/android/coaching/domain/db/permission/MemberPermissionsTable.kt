/*
 * Defines the member_permission table: an id column plus non-null integer member id and club id
 * columns and a non-null text technical name, built through the DatabaseUtils table builder.
 */
package velrato.android.coaching.domain.db.permission

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils

class MemberPermissionsTable : DatabaseTable {

    override fun onCreate(db: SQLiteDatabase) {
        DatabaseUtils.table(db, TABLE_NAME)
                .addIdColumn()
                .addColumn(COLUMN_MEMBER_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(COLUMN_CLUB_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(COLUMN_TECHNICAL_NAME, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create()
    }

    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }

    companion object {
        @JvmField
        val TABLE_NAME: String = "member_permission"

        val COLUMN_MEMBER_ID = "member_id"
        val COLUMN_CLUB_ID = "club_id"
        val COLUMN_TECHNICAL_NAME = "technical_name"
    }
}
