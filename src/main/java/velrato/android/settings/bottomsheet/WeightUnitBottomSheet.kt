/*
 * Wraps SingleChoiceBottomSheetContent as a one-choice bottom sheet, forwarding sheet state,
 * selected index, item names, dismissal and the clicked index unchanged.
 */
package velrato.android.settings.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent

@Composable
fun WeightUnitBottomSheet(
    bottomSheetState: SheetState,
    selectedIndex: Int,
    color: Long,
    itemNames: List<String>,
    initialIndex: Int,
    onDismissRequest: () -> Unit,
    onItemSelected: (Int) -> Unit
) {
    // Converting with toULong keeps every bit of the Long colour, so negative values become large
    // unsigned numbers rather than failing.
    SingleChoiceBottomSheetContent(
        sheetState = bottomSheetState,
        selectedIndex = selectedIndex,
        accentColor = color.toULong(),
        itemNames = itemNames,
        onDismiss = onDismissRequest,
        onItemClicked = onItemSelected
    )
}
