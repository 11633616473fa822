/*
 * Checks CustomInputFilter in its e-mail and ASCII modes, once through the applyFilters helper and
 * once by calling InputFilter.filter directly.
 */
package velrato.android.common.presentation.widget.edittext

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.settings.dialogs.applyFilters

@RunWith(RobolectricTestRunner::class)
class CustomInputFilterTest {

    /** The e-mail setting keeps what an address holds and drops spaces, other marks and non-ASCII letters. */
    @Test
    fun emailFilterKeepsOnlyTheCharactersOfAnAddress() {
        val filter = CustomInputFilter(InputFilterType.EMAIL)

        assertEquals("jan.de-vries+1@mail.nl", applyFilters("jan.de-vries+1@mail.nl", filter))
        // The space, the accented letter and the exclamation mark are dropped, while the
        // underscore is kept.
        assertEquals("jande_vris@mail.nl", applyFilters("jan de_vriës!@mail.nl", filter))
    }

    /** The user name keeps any printable ASCII and loses the rest; unchanged input is accepted as it is. */
    @Test
    fun asciiFilterDropsOnlyNonAsciiCharacters() {
        val filter = CustomInputFilter(InputFilterType.ASCII)

        // The source is filtered over its whole length, 0 to 10, into an empty destination. Only
        // the "ë" is removed, which leaves the 9 characters of "Zo Smith!".
        assertEquals("Zo Smith!", filter.filter("Zoë Smith!", 0, 10, SpannableStringBuilder(), 0, 0).toString())
        // Every character of this 10-character source is printable ASCII, so the filter returns
        // null rather than a copy.
        assertNull(filter.filter("Zoe Smith!", 0, 10, SpannableStringBuilder(), 0, 0))
    }
}
