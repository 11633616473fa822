/*
 * Hides the given bottom sheet, then runs the hide callback.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.material3.SheetState

internal suspend fun hideSheetAndNotify(sheetState: SheetState, onHide: () -> Unit) {
    sheetState.hide()
    onHide()
}
