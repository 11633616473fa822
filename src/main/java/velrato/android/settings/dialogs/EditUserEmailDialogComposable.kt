package velrato.android.settings.dialogs

import android.text.InputFilter
import android.text.SpannableStringBuilder

/** Runs the input through each filter in turn, keeping the filtered text where a filter changes it. */
fun applyFilters(input: String, vararg filters: InputFilter): String {
    var string = input
    for (filter in filters) {
        // An empty destination with dstart and dend of 0 makes each filter judge the whole string
        // as if typed into an empty field.
        val charSequence = filter.filter(string, 0, string.length, SpannableStringBuilder(), 0, 0)
        if (charSequence != null) {
            string = charSequence.toString()
        }
    }
    return string
}
