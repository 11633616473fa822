/*
 * String helpers that cut text to a length, add a label colon only once, and fill {key}
 * placeholders in a string resource. The placeholders are replaced one entry after another on the
 * growing result, so a value that contains a later key's placeholder is replaced too, and an empty
 * map gives the plain resource string.
 */
package velrato.android.common.extensions

import android.content.res.Resources
import androidx.annotation.StringRes

/** At most the first [maxLength] characters. */
fun String.limitLength(maxLength: Int): String = take(maxLength)

/**
 * take never throws for a length beyond the string; it returns the whole string.
 */
fun String.trimToMaxLength(maxLength: Int): String = take(maxLength)

fun String.truncate(maxLength: Int): String = take(maxLength)

/** A label that stands before its value: "Body water" gives "Body water:". */
fun String.formatAsLabel(): String = if (endsWith(":")) this else "$this:"

/** The string with each {key} replaced by the value of that key. */
fun Resources.getStringWithReplacements(@StringRes id: Int, replacements: Map<String, String>): String =
    replacements.entries.fold(getString(id)) { text, (key, value) -> text.replace("{$key}", value) }
