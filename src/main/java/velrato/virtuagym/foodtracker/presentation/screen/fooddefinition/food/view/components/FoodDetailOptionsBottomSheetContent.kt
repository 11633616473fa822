/*
 * Renders the contents of a modal bottom sheet listing food-detail options: a drag handle, one
 * clickable row per option with an icon and a label, then bottom spacing. A click on a row first
 * hides the sheet inside a coroutine and only then reports that row's position in the list to the
 * caller, so the caller receives an index rather than the option object. Rows whose option is a
 * warning draw both icon and text in the warning color, and all other rows use the primary text
 * color.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.extensions.withTestTag
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState

import kotlinx.coroutines.launch

/**
 * Opt-in is required because ModalBottomSheetState is part of the experimental Material API. With
 * an empty options list, only the handle and spacers are drawn and onItemClicked is never called.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OptionsBottomSheetContent(
    bottomSheetState: ModalBottomSheetState,
    options: List<FoodDetailState.FoodDetailOptions>,
    onItemClicked: (Int) -> Unit
) {
    // hide() is a suspend function and cannot run directly in the click lambda, so clicks launch
    // it in this scope, which is cancelled when the content leaves composition.
    val scope = rememberCoroutineScope()

    // navigationBarsPadding keeps the rows above the system navigation bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle at the top of the sheet
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_3))
                .background(
                    color = colorResource(R.color.dg_grey),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corner_2))
                )
                .align(alignment = Alignment.CenterHorizontally)
                .size(
                    width = dimensionResource(R.dimen.bottom_sheet_dragger_indicator_width),
                    height = dimensionResource(R.dimen.bottom_sheet_dragger_indicator_height)
                )
        )

        Spacer(Modifier.size(dimensionResource(R.dimen.padding_3)))

        // The reported index follows list order, so tapping the third row passes 2. Reordering
        // options changes which index each row reports.
        options.forEachIndexed { index, option ->
            Box(
                modifier = Modifier
                    .withTestTag("bottom_sheet_option")
                    .fillMaxWidth()
                    .clickable {
                        // hide() suspends until the sheet has finished hiding, so onItemClicked
                        // runs afterwards. If the coroutine is cancelled mid-animation, the
                        // callback is skipped.
                        scope.launch {
                            bottomSheetState.hide()
                            onItemClicked(index)
                        }
                    }

            ) {
                // The color is picked once per row so that the icon tint and the label color
                // always match.
                val color = if (option.isWarning())
                    colorResource(R.color.dg_warning)
                else colorResource(R.color.text_primary)

                // The icon and the text are both aligned CenterStart in the same Box rather than
                // placed in a Row. The text's own start padding shifts it right past the icon, and
                // its vertical padding sets the row height.
                Icon(
                    painter = painterResource(id = option.optionImageResId()),
                    contentDescription = "",
                    modifier = Modifier
                        .withTestTag("bottom_sheet_option_check")
                        .padding(start = dimensionResource(R.dimen.padding_3))
                        .size(20.dp)
                        .align(alignment = Alignment.CenterStart),
                    tint = color
                )

                Text(
                    text = stringResource(id = option.optionNameResId()),
                    modifier = Modifier
                        .withTestTag("bottom_sheet_option_text")
                        .align(alignment = Alignment.CenterStart)
                        .padding(
                            start = dimensionResource(R.dimen.padding_6),
                            top = dimensionResource(R.dimen.padding_3_5),
                            bottom = dimensionResource(R.dimen.padding_3_5),
                        ),
                    color = color,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        // This spacer adds fixed room below the last option, sized by padding_fab_more.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.padding_fab_more))
        )
    }
}
