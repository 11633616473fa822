/*
 * An RxJava Func1 that turns a query's cursor into a list of entities through a cursor mapper.
 */
package velrato.android.common.structure.data.db

import android.database.Cursor
import velrato.android.common.structure.data.Mapper
import rx.functions.Func1

/**
 * Maps every row of a cursor to an entity and closes the cursor; a row that the mapper can't read
 * is left out.
 */
class MapCursorToEntitiesFunction<Entity>(
    private val mapper: Mapper.CursorMapper<Entity>
) : Func1<Cursor, MutableList<Entity>> {

    override fun call(cursor: Cursor): MutableList<Entity> {
        val entities = ArrayList<Entity>()
        // use closes the cursor even when the mapper throws something other than
        // InvalidCursorException, which then propagates out of call.
        cursor.use {
            // moveToNext advances from the cursor's current position, so a fresh cursor yields
            // every row and an empty one gives an empty list.
            while (it.moveToNext()) {
                try {
                    entities.add(mapper.fromCursor(it))
                } catch (e: InvalidCursorException) {
                    e.printStackTrace()
                }
            }
        }
        return entities
    }
}
