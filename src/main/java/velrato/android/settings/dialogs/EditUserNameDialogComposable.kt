package velrato.android.settings.dialogs

import android.text.SpannableStringBuilder
import velrato.android.common.presentation.widget.edittext.CustomInputFilter

/** Keeps only the characters the filter accepts, up to 35 characters. */
fun filterName(input: String, filter: CustomInputFilter): String {
    val output = StringBuilder()

    for (char in input) {
        // Each character is filtered on its own, so the filter never sees its neighbours.
        val filterResult = filter.filter(char.toString(), 0, 1, SpannableStringBuilder(), 0, 0)

        // A null result means the filter accepted the character; an empty one means it dropped it.
        if (filterResult == null) {
            if (output.length < 35) {
                output.append(char)
            } else break
        }
    }

    return output.toString()
}
