/*
 * Gives the offered languages as display names and codes in matching order, and maps a device
 * locale to one the server supports.
 */
package velrato.android.common.data

import java.util.Locale

/**
 * The languages the app and its food database are offered in: their names (each in its own
 * language) and codes, in one order.
 */
object Language {

    /**
     * This order is the order of both returned lists, so the name at index i belongs to the code
     * at index i.
     */
    private val codes = listOf("en", "nl", "de", "es", "fr", "pt", "it", "ru", "tr", "pl", "el")

    @JvmStatic
    fun getNamesAndCodes(): Pair<List<String>, List<String>> =
        codes.map { Locale(it).let { locale -> locale.getDisplayLanguage(locale).replaceFirstChar { c -> c.titlecase(locale) } } } to codes

    @JvmStatic
    fun getNamesAndValues(): Pair<List<String>, List<String>> = getNamesAndCodes()

    /** The locale the server takes for a language: the language itself when supported, else English. */
    @JvmStatic
    fun getApiLocale(locale: Locale): Locale = if (locale.language in codes) Locale(locale.language) else Locale.ENGLISH
}
