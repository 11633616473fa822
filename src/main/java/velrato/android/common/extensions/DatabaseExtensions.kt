/*
 * Database helpers: an SqlQuery runs as a raw query on the SQLiteDatabase of the application
 * component, and the Cursor is turned into a list through a CursorMapper, which closes it. execute
 * needs CommonInjector's factory to be set first. The many aliases all lead to execute or
 * mapToList, and await turns an operation's Single into a coroutine result through awaitSingle.
 */
package velrato.android.common.extensions

import android.database.Cursor
import velrato.android.common.injection.CommonInjector
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.InvalidCursorException
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.db.operation.AsyncDatabaseOperation
import velrato.android.logging.Logger

/** Runs the query on the app's database; the caller chooses the thread and reads the cursor. */
fun SqlQueryBuilder.SqlQuery.execute(): Cursor =
    CommonInjector.getApplicationComponent().database().rawQuery(query, args)

fun SqlQueryBuilder.SqlQuery.executeQuery(): Cursor = execute()

fun SqlQueryBuilder.SqlQuery.executeSelect(): Cursor = execute()

fun SqlQueryBuilder.SqlQuery.rawQuery(): Cursor = execute()

/** Maps every row and closes the cursor; a row that can't be mapped is logged and left out. */
fun <T> Cursor.mapToList(mapper: Mapper.CursorMapper<T>): List<T> = use {
    // The row count sizes the list up front; coerceAtLeast keeps a negative count away from
    // ArrayList, which rejects a negative capacity.
    val entities = ArrayList<T>(count.coerceAtLeast(0))
    while (moveToNext()) {
        // Only InvalidCursorException is caught, so any other exception from the mapper ends the
        // loop and propagates, with use still closing the cursor.
        try {
            entities.add(mapper.fromCursor(this))
        } catch (e: InvalidCursorException) {
            Logger.logException(e)
        }
    }
    entities
}

fun <T> Cursor.mapToEntities(mapper: Mapper.CursorMapper<T>): List<T> = mapToList(mapper)

fun <T> Cursor.extractObjectFromCursor(mapper: Mapper.CursorMapper<T>): List<T> = mapToList(mapper)

fun <T> Cursor.exhaust(mapper: Mapper.CursorMapper<T>): List<T> = mapToList(mapper)

fun <T> Cursor.mapListThreadSafe(mapper: Mapper.CursorMapper<T>): List<T> = synchronized(this) { mapToList(mapper) }

/** Waits for the result of the database operation. */
suspend fun <R> AsyncDatabaseOperation<R>.await(): R = get().awaitSingle()
