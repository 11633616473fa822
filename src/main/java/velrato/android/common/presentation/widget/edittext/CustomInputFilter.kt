/*
 * Filters the new text of each edit by character class and leaves the text already in the field
 * alone.
 */
package velrato.android.common.presentation.widget.edittext

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops the typed characters that its [InputFilterType] does not allow; returns null when it keeps
 * them all, as InputFilter asks.
 */
class CustomInputFilter(private val type: InputFilterType) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder(end - start)
        for (index in start until end) {
            if (isAllowed(source[index])) {
                kept.append(source[index])
            }
        }
        // Null means keep the input unchanged. For example, typing "a b" in EMAIL mode drops the
        // space, so "ab" is returned.
        return if (kept.length == end - start) null else kept
    }

    private fun isAllowed(character: Char): Boolean {
        val isAscii = character.code in 0x20..0x7E
        return when (type) {
            InputFilterType.ASCII -> isAscii
            // The ASCII check comes first, so a letter such as é, which isLetterOrDigit accepts,
            // is still dropped.
            InputFilterType.EMAIL -> isAscii && (character.isLetterOrDigit() || character in "@.-_+")
        }
    }
}
