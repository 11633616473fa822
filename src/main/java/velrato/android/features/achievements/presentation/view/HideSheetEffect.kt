/*
 * Suspends while hiding the given bottom sheet; call it from a coroutine, since nothing runs
 * afterwards.
 */
package velrato.android.features.achievements.presentation.view

import androidx.compose.material3.SheetState

class HideSheetEffect(
    private val sheetState: SheetState,
) {

    suspend operator fun invoke() {
        sheetState.hide()
    }
}
