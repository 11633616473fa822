/*
 * Suspends until the sheet's hide animation finishes, then calls onHidden; if hiding is cancelled,
 * onHidden does not run.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheet(sheetState: SheetState, onHidden: () -> Unit) {
    sheetState.hide()
    onHidden()
}
