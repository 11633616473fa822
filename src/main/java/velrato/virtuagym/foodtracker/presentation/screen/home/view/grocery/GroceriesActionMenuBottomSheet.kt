/*
 * Shows a modal bottom sheet that lists grocery actions as tappable rows, each with a tinted icon
 * and a label, and reports the tapped action to the caller. The caller owns the sheet state and
 * the list of actions. A back press hides the sheet through a coroutine, and any other dismissal
 * is passed on through onDismissRequest. Tapping a row does not hide the sheet here, so closing it
 * after a selection is up to the caller.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.bottomsheet.DefaultModalBottomSheet
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

import kotlinx.coroutines.launch

@Composable
fun GroceriesActionMenuBottomSheet(
    bottomSheetState: SheetState,
    actions: List<GroceriesBottomSheetAction>,
    onDismissRequest: () -> Unit,
    onActionSelected: (GroceriesBottomSheetAction) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The handler is enabled only while the sheet is visible, so once the sheet is hidden, back
    // presses fall through to other handlers. hide() is a suspending call, which is why it runs in
    // the remembered coroutine scope.
    BackHandler(bottomSheetState.isVisible) { coroutineScope.launch { bottomSheetState.hide() } }

    DefaultModalBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = { onDismissRequest() }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows appear in the order of the given list, and an empty list gives an empty sheet.
            actions.forEach { action ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onActionSelected(action) }
                        .padding(dimensionResource(R.dimen.default_spacing)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The enum constant name, for example "EMPTY_LIST", is used as the content
                    // description instead of the localized label.
                    Icon(
                        painter = painterResource(action.iconResId),
                        contentDescription = action.name,
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.default_spacing))
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                        tint = colorResource(action.iconColorResId)
                    )
                    // Destructive actions such as REMOVE_PURCHASED_ITEMS get the critical accent
                    // color for their label, and all others use the general info color. The icon
                    // tint is chosen separately through iconColorResId.
                    Text(
                        text = stringResource(action.textResId),
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.default_mini_spacing)),
                        color = colorResource(if (action.isDestructive) R.color.dynamic_criticalAccent else R.color.dynamic_generalInfo),
                        textAlign = TextAlign.Start,
                        style = virtuagymTypography().bodyMedium
                    )
                }

            }
        }
    }
}
