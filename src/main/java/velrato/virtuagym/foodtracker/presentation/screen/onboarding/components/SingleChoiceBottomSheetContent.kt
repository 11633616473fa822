/*
 * Renders a modal bottom sheet's content: a bold title and one tappable row per string resource,
 * with a check icon on the row at selectedIndex. Tapping any row starts a coroutine that first
 * hides the sheet and then passes that row's index to onItemClicked. The component keeps no
 * selection of its own. The caller owns the sheet state and the selected index, so the check mark
 * moves only after the caller recomposes with a new selectedIndex.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.extensions.withTestTag
import velrato.virtuagym.foodtracker.R
import kotlinx.coroutines.launch

/**
 * ModalBottomSheetState is an experimental Compose Material API, so callers must opt in as well. A
 * selectedIndex outside 0 until itemResIds.size, such as -1, just shows no check mark.
 */
@ExperimentalMaterialApi
@Composable
fun SingleChoiceBottomSheetContent(
    bottomSheetState: ModalBottomSheetState,
    @StringRes titleResId: Int,
    @StringRes itemResIds: List<Int>,
    selectedIndex: Int,
    onItemClicked: (Int) -> Unit
) {
    // hide() is a suspend function and click handlers are not, so this composition-scoped scope
    // runs it. If the composable leaves composition, the scope is cancelled along with any pending
    // hide-then-callback work.
    val coroutineScope = rememberCoroutineScope()
    // Column fills the sheet's width; the white background is clipped to rounded corners whose
    // radius is the fft_medium dimension.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(
                color = colorResource(id = R.color.fft_color_white),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.fft_medium))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title gets less bottom padding (fft_standard) than its other sides, which keeps it close
        // to the first option.
        Text(
            text = stringResource(id = titleResId),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.fft_medium),
                    end = dimensionResource(id = R.dimen.fft_medium),
                    top = dimensionResource(id = R.dimen.fft_medium),
                    bottom = dimensionResource(id = R.dimen.fft_standard)
                ),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold
        )
        // index is the position in itemResIds, so two equal resource ids still give two rows with
        // distinct indices.
        itemResIds.forEachIndexed { index, itemResId ->
            Box(
                modifier = Modifier.withTestTag("bottom_sheet_option")
                    .fillMaxWidth()
                    .clickable {
                        // Close the sheet first, then report the chosen index
                        coroutineScope.launch {
                            // Suspends until the hide animation completes; if the coroutine is
                            // cancelled here, the callback below does not run.
                            bottomSheetState.hide()
                            // Each row's lambda captures its own index, so tapping the third row
                            // of three reports 2.
                            onItemClicked(index)
                        }
                    }
            ) {
                // CenterStart and the icon's CenterEnd both lay out inside the same Box, placing
                // label and check mark at opposite ends of one row.
                Text(
                    text = stringResource(id = itemResId),
                    modifier = Modifier.withTestTag("bottom_sheet_option_text")
                        .align(Alignment.CenterStart)
                        .padding(
                            start = dimensionResource(id = R.dimen.fft_medium),
                            top = dimensionResource(id = R.dimen.fft_medium),
                            bottom = dimensionResource(id = R.dimen.fft_medium)
                        ),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Start
                )
                // With selectedIndex 1 and three items, only the second row's Box gets the icon.
                if (selectedIndex == index) {
                    Icon(
                        painter = painterResource(id = R.drawable.fft_icon_check),
                        contentDescription = "",
                        modifier = Modifier.withTestTag("bottom_sheet_option_check")
                            .padding(
                                end = dimensionResource(id = R.dimen.fft_medium)
                            )
                            .size(20.dp)
                            .align(Alignment.CenterEnd),
                        tint = colorResource(id = R.color.fft_color_primary)
                    )
                }
            }
        }
        // Adds fft_standard of empty space below the last option.
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.fft_standard))
        )
    }
}
