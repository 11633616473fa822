/*
 * Answers each lookup from the Context's resources, fetched again on every call, and formats both
 * format-argument methods with Locale.ENGLISH.
 */
package velrato.android.common.presentation.resource

import android.content.Context
import android.content.res.Resources

import java.util.Locale

class ResourceRetrieverImpl(private val context: Context) : ResourceRetriever {

    override val resources: Resources
        get() = context.resources

    override fun getBoolean(booleanResId: Int): Boolean {
        return resources.getBoolean(booleanResId)
    }

    override fun getColor(colorResId: Int): Int {
        return resources.getColor(colorResId)
    }

    override fun getString(stringResId: Int): String {
        return resources.getString(stringResId)
    }

    override fun getString(stringResId: Int, value: Int): String {
        // Locale.ENGLISH keeps digits Western whatever the device locale: "%d items" with 3 gives
        // "3 items".
        return String.format(Locale.ENGLISH, resources.getString(stringResId), value)
    }

    /**
     * String.format prints a null value as "null" for a %s placeholder.
     */
    override fun getFormattedString(stringResId: Int, value: String?): String {
        return String.format(
            Locale.ENGLISH, resources.getString(stringResId),
            value
        )
    }

    override fun getQuantityString(stringResId: Int, amount: Int, formatArgs: Int): String {
        // amount picks the plural form, while formatArgs fills its placeholder; in English, amount
        // 1 selects the "one" form.
        return resources.getQuantityString(stringResId, amount, formatArgs)
    }
}
