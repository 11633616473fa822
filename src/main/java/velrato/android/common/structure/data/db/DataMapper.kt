/*
 * Gives data mappers a where clause and its arguments for matching a row by id, kept in step, and
 * declares the Insert contract for single and list inserts.
 */
package velrato.android.common.structure.data.db

import rx.Single

/**
 * Base of the classes that write one kind of entity to the database.
 */
abstract class DataMapper {

    /**
     * SQL "= NULL" never matches, so a null id gives "column IS NULL" and no argument.
     */
    protected fun getWhereClauseById(column: String, id: Long?): String =
        if (id == null) "$column IS NULL" else "$column = ?"

    /**
     * Must hold one value per "?" in getWhereClauseById's clause: null gives none and 42 gives
     * ["42"].
     */
    protected fun getWhereArgsById(id: Long?): Array<String> =
        if (id == null) emptyArray() else arrayOf(id.toString())

    /**
     * A data mapper that inserts one entity or a list of them; each Single gives the rows written.
     */
    interface Insert<Entity> {
        fun insert(entity: Entity): Single<Int>

        // @JvmSuppressWildcards keeps the Java signature as List<Entity> instead of List<? extends
        // Entity>.
        fun insert(entities: @JvmSuppressWildcards List<Entity>): Single<Int>
    }
}
