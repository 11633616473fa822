/*
 * Hides the given bottom sheet and runs onHidden only once the suspending hide has returned.
 */
package velrato.android.features.achievements.presentation.view

import androidx.compose.material3.SheetState

class HideSheetAndNotify(
    private val sheetState: SheetState,
    private val onHidden: () -> Unit,
) {

    suspend operator fun invoke() {
        sheetState.hide()
        onHidden()
    }
}
