/*
 * Lists the note categories, each with a string resource for its label and a lower-case text value
 * such as "coaching".
 */
package velrato.android.coaching.domain.model.note

import androidx.annotation.StringRes
import velrato.android.coaching.R

enum class MemberNoteType (@StringRes val nameResId: Int, val technicalValue: String) {
    GENERAL(R.string.member_note_type_general, "general"),
    COACHING(R.string.member_note_type_coaching, "coaching"),
    PRODUCTS(R.string.member_note_type_products, "products");
}
