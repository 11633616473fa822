/*
 * Every call appends one clause to the same StringBuilder and returns this builder, and bind adds
 * a value to args in step with each "?" it writes. No clause order is enforced, so the text is
 * exactly the calls made: select("id").from("t").where("a").eq(true).limit(5) builds "SELECT id
 * FROM t WHERE a = ? LIMIT 5" with args ["1"]. build snapshots both without resetting them.
 */
package velrato.android.common.structure.data.db

/**
 * Builds a select statement from chained calls, in the order they are made: where(column).eq(value)
 * writes "WHERE column = ?" and keeps the value as an argument, so values are always bound, never
 * written into the SQL.
 */
class SqlQueryBuilder {

    private val sql = StringBuilder()
    /**
     * Holds no nulls: for a null value, bind writes IS NULL or IS NOT NULL and adds nothing here.
     */
    private val args = ArrayList<String>()

    fun selectAll() = select()

    /**
     * Zero columns write "SELECT *", which is what selectAll relies on.
     */
    fun select(vararg columns: String) = append("SELECT " + if (columns.isEmpty()) "*" else columns.joinToString(", "))

    fun selectDistinct(vararg columns: String) = append("SELECT DISTINCT " + columns.joinToString(", "))

    /** The result column is labelled "max(column)". */
    fun selectMax(column: String) = append("SELECT max($column)")

    fun selectSum(column: String) = append("SELECT sum($column)")

    fun selectCountDistinct(column: String) = append("SELECT count(distinct $column)")

    fun from(vararg tables: String) = append("FROM " + tables.joinToString(", "))

    fun innerJoin(table: String) = append("INNER JOIN $table")

    fun leftJoin(table: String) = append("LEFT JOIN $table")

    fun on(condition: String) = append("ON $condition")

    /**
     * Writes only the column; a following comparison such as eq or isNull finishes the condition.
     */
    fun where(column: String) = append("WHERE $column")

    fun and(column: String) = append("AND $column")

    fun or(column: String) = append("OR $column")

    fun eq(value: Any?) = bind("=", value)

    fun isEqualTo(value: Any?) = eq(value)

    fun equalTo(value: Any?) = eq(value)

    fun notEq(value: Any?) = bind("!=", value)

    fun greater(value: Any?) = bind(">", value)

    fun greaterOrEquals(value: Any?) = bind(">=", value)

    fun greaterOrEqual(value: Any?) = greaterOrEquals(value)

    fun less(value: Any?) = bind("<", value)

    fun lessOrEquals(value: Any?) = bind("<=", value)

    fun lessOrEqual(value: Any?) = lessOrEquals(value)

    fun isLike(value: Any?) = bind("LIKE", value)

    fun isNull() = append("IS NULL")

    fun isNotNull() = append("IS NOT NULL")

    fun groupBy(vararg columns: String) = append("GROUP BY " + columns.joinToString(", "))

    fun orderBy(vararg columns: String) = append("ORDER BY " + columns.joinToString(", "))

    fun limit(limit: Int) = append("LIMIT $limit")

    fun offset(offset: Int) = append("OFFSET $offset")

    /**
     * A whole statement written by the caller, used as it is.
     */
    fun rawQuery(query: String) = append(query)

    /**
     * Further result columns, as SQL that follows the select's own columns (e.g. ", expr AS name").
     */
    fun appendColumns(columns: String) = append(columns)

    fun build() = SqlQuery(sql.toString(), args.toTypedArray())

    /**
     * Booleans bind as "1" and "0" to match 1/0 storage, and other values bind their toString, so
     * 5L binds as "5". A null value binds nothing: "=" becomes IS NULL, "!=" becomes IS NOT NULL,
     * and any other operator is written followed by NULL, as in "> NULL".
     */
    private fun bind(operator: String, value: Any?): SqlQueryBuilder {
        if (value == null) return append(when (operator) { "=" -> "IS NULL"; "!=" -> "IS NOT NULL"; else -> "$operator NULL" })
        args.add(if (value is Boolean) (if (value) "1" else "0") else value.toString())
        return append("$operator ?")
    }

    /**
     * Puts one space before every part except the first, so parts never run together.
     */
    private fun append(part: String): SqlQueryBuilder {
        if (sql.isNotEmpty()) sql.append(' ')
        sql.append(part)
        return this
    }

    /**
     * A built statement and the values bound to its "?" placeholders, in order.
     */
    class SqlQuery(val query: String, val args: Array<String>)
}
