/*
 * Contract that each option row implements, returning resource ids for its label and for an
 * optional icon.
 */
package velrato.android.compose.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of an options bottom sheet: its name, its icon if it has one, and whether it warns. */
interface BottomSheetOptions {
    @StringRes
    fun optionNameResId(): Int

    /**
     * Null means the row has no icon.
     */
    @DrawableRes
    fun optionImageResId(): Int?

    fun isWarning(): Boolean
}
