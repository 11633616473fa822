/*
 * Nothing changes until setupBehavior is called: the sheet then opens expanded, and with
 * skipCollapsed a downward drag hides it instead of stopping at the peek height.
 */
package velrato.android.common.presentation.widget.bottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that opens fully expanded and closes instead of collapsing half way.
 */
class CustomBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    fun setupBehavior() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }
}
