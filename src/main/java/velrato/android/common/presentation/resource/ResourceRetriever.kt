/*
 * Declares lookups of strings, flags, colours and plural strings by resource id, plus the raw
 * Resources.
 */
package velrato.android.common.presentation.resource

import android.content.res.Resources

interface ResourceRetriever {
    fun getString(stringResId: Int): String
    fun getString(stringResId: Int, value: Int): String
    fun getBoolean(booleanResId: Int): Boolean
    fun getColor(colorResId: Int): Int
    fun getFormattedString(stringResId: Int, value: String?): String
    /**
     * The single formatArgs Int is the only value formatted into the chosen plural string.
     */
    fun getQuantityString(stringResId: Int, amount: Int, formatArgs: Int): String
    val resources: Resources
}
