/*
 * Each table implements both hooks and runs its own statements against the SQLiteDatabase it is
 * handed.
 */
package velrato.android.common.domain.db

import android.database.sqlite.SQLiteDatabase

/**
 * A table of the app's database: it creates its schema in a new database and brings an older one
 * up to the given version.
 */
interface DatabaseTable {

    fun onCreate(db: SQLiteDatabase)

    fun onUpgrade(db: SQLiteDatabase, toVersion: Int)
}
