/*
 * Builds a single-choice bottom sheet whose state, selected index, names and callbacks pass
 * straight through to SingleChoiceBottomSheetContent, with no mapping of indices.
 */
package velrato.android.settings.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent

@Composable
fun PickGenderBottomSheet(
    bottomSheetState: SheetState,
    selectedIndex: Int,
    color: Long,
    itemNames: List<String>,
    initialIndex: Int,
    onDismissRequest: () -> Unit,
    onItemSelected: (Int) -> Unit
) {
    // The colour's bits are reinterpreted, not range-checked, by toULong, so a negative Long
    // arrives as a large unsigned accent colour.
    SingleChoiceBottomSheetContent(
        sheetState = bottomSheetState,
        selectedIndex = selectedIndex,
        accentColor = color.toULong(),
        itemNames = itemNames,
        onDismiss = onDismissRequest,
        onItemClicked = onItemSelected
    )
}
