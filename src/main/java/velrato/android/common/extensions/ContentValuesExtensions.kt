/*
 * Writes a nullable Long, choosing putNull or put by whether it is null.
 */
package velrato.android.common.extensions

import android.content.ContentValues

/** Puts the value, or SQL NULL when there is none. */
fun ContentValues.putNullable(key: String, value: Long?) {
    if (value == null) putNull(key) else put(key, value)
}
