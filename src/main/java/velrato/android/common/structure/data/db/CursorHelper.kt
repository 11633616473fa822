/*
 * Reads typed values from the current row of an Android Cursor by column name. Every form looks up
 * the index with getColumnIndexOrThrow and reads that column, without moving or closing the
 * cursor. The nullable forms test isNull before reading. getBoolean builds on getInt. getIntArray
 * builds on getString: it splits on commas, drops blank pieces and trims the rest, so " 30,,45"
 * gives [30, 45], while a non-numeric piece throws NumberFormatException.
 */
package velrato.android.common.structure.data.db

import android.database.Cursor

/**
 * Reads a column of the cursor's current row by its name; a column that the row lacks throws
 * IllegalArgumentException.
 */
class CursorHelper {

    companion object {

        @JvmStatic
        fun getString(cursor: Cursor, column: String): String? =
            cursor.getString(cursor.getColumnIndexOrThrow(column))

        @JvmStatic
        fun getInt(cursor: Cursor, column: String): Int = cursor.getInt(cursor.getColumnIndexOrThrow(column))

        @JvmStatic
        fun getLong(cursor: Cursor, column: String): Long = cursor.getLong(cursor.getColumnIndexOrThrow(column))

        @JvmStatic
        fun getDouble(cursor: Cursor, column: String): Double =
            cursor.getDouble(cursor.getColumnIndexOrThrow(column))

        @JvmStatic
        fun getFloat(cursor: Cursor, column: String): Float = cursor.getFloat(cursor.getColumnIndexOrThrow(column))

        @JvmStatic
        fun getBlob(cursor: Cursor, column: String): ByteArray? = cursor.getBlob(cursor.getColumnIndexOrThrow(column))

        /**
         * Booleans are stored as 1 or 0; NULL reads as false.
         */
        @JvmStatic
        fun getBoolean(cursor: Cursor, column: String): Boolean = getInt(cursor, column) == 1

        @JvmStatic
        fun getNullableString(cursor: Cursor, column: String): String? = getString(cursor, column)

        /**
         * Goes through the Cursor extension getIntOrNull below, so a NULL column gives null rather
         * than whatever getInt would read.
         */
        @JvmStatic
        fun getNullableInt(cursor: Cursor, column: String): Int? = cursor.getIntOrNull(column)

        @JvmStatic
        fun getNullableLong(cursor: Cursor, column: String): Long? {
            // The index is resolved once and used for both the isNull test and the read.
            val index = cursor.getColumnIndexOrThrow(column)
            return if (cursor.isNull(index)) null else cursor.getLong(index)
        }

        /**
         * A column of comma separated ints, as "30,45"; NULL or empty reads as no values.
         */
        @JvmStatic
        fun getIntArray(cursor: Cursor, column: String): IntArray =
            getString(cursor, column)?.split(",")?.filter { it.isNotBlank() }?.map { it.trim().toInt() }?.toIntArray()
                ?: IntArray(0)

        // The extension forms have their own JVM names, as the same name would clash with the
        // forms above.
        @JvmName("getStringOf")
        fun Cursor.getString(column: String): String? = getString(this, column)

        /**
         * Each extension passes its receiver to the static form of the same kind, so both forms
         * share one lookup and the same NULL handling.
         */
        @JvmName("getIntOf")
        fun Cursor.getInt(column: String): Int = getInt(this, column)

        @JvmName("getLongOf")
        fun Cursor.getLong(column: String): Long = getLong(this, column)

        @JvmName("getDoubleOf")
        fun Cursor.getDouble(column: String): Double = getDouble(this, column)

        @JvmName("getBooleanOf")
        fun Cursor.getBoolean(column: String): Boolean = getBoolean(this, column)

        fun Cursor.getIntOrNull(column: String): Int? {
            val index = getColumnIndexOrThrow(column)
            return if (isNull(index)) null else getInt(index)
        }
    }
}
