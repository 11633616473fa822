/*
 * Suspends until the sheet has finished hiding, then runs onHidden.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.material3.SheetState

internal class HideSheetAction(private val sheetState: SheetState, private val onHidden: () -> Unit) {

    suspend operator fun invoke() {
        sheetState.hide()
        onHidden()
    }

}
