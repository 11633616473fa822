/*
 * Builds the content of a modal bottom sheet for choosing an image option: a centered drag handle,
 * an optional title, then one clickable row per option showing its icon and label. A row click
 * hides the caller-owned sheet in a coroutine and only then reports that row's index, so the
 * caller maps the index back into the same options list it passed in. With an empty list, only the
 * handle, any title and the bottom spacer are drawn.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.components

import androidx.annotation.StringRes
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.extensions.withTestTag
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditState
import kotlinx.coroutines.launch

/**
 * Callers must opt into ExperimentalMaterialApi because the sheet state type is experimental; a
 * null titleResId means no title row is composed.
 */
@ExperimentalMaterialApi
@Composable
fun ImageOptionsBottomSheetWrapper(
    bottomSheetState: ModalBottomSheetState,
    @StringRes titleResId: Int? = null,
    options: List<FoodEditState.SelectImageOptions>,
    onItemClicked: (index: Int) -> Unit
) {
    // hide() is a suspend function and click handlers are not, so clicks launch into this scope;
    // the scope is cancelled when this composable leaves composition, which also cancels any
    // pending hide and its callback.
    val coroutineScope = rememberCoroutineScope()

    // navigationBarsPadding keeps the last row and the bottom spacer above the system navigation
    // bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = R.dimen.spacing_m),
                    horizontal = 0.dp
                )
                .background(
                    colorResource(R.color.backgrounds_btn_primary_default),
                    RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_pill))
                )
                .align(Alignment.CenterHorizontally)
                .size(
                    width = dimensionResource(id = R.dimen.spacing_lg),
                    height = dimensionResource(id = R.dimen.spacing_xxs),
                )
        )
        // When titleResId is null, the first option row sits directly under the drag handle.
        titleResId?.let {
            // Only the bottom padding is set, because the drag handle's vertical padding already
            // separates the title from the top.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 0.dp,
                        start = dimensionResource(id = R.dimen.spacing_m),
                        end = dimensionResource(id = R.dimen.spacing_m),
                        bottom = dimensionResource(id = R.dimen.spacing_m)
                    ),
                text = stringResource(id = it),
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }

        // The reported index is the position in options, so two equal options still report
        // different indices.
        options.forEachIndexed { index, option ->
            Box(
                modifier = Modifier
                    .withTestTag("bottom_sheet_option")
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            coroutineScope.launch {
                                // hide() suspends until the sheet has closed, so onItemClicked
                                // runs after the sheet is gone; if the coroutine is cancelled
                                // first, the callback is never called.
                                bottomSheetState.hide()
                                // The index is passed rather than the option itself, so the list
                                // passed in must not change order before the callback runs.
                                onItemClicked(index)
                            }
                        },
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is a fixed 20.dp wide, inset by spacing_m from the row's start and
                // vertically centered in the row.
                Icon(
                    modifier = Modifier
                        .withTestTag("bottom_sheet_option_check")
                        .padding(start = dimensionResource(id = R.dimen.spacing_m))
                        .size(20.dp)
                        .align(Alignment.CenterStart),
                    tint = colorResource(id = R.color.icons_default),
                    painter = painterResource(id = option.optionImageResId),
                    contentDescription = ""
                )
                // The label shares the Box with the icon, so its start padding must clear it:
                // spacing_m + 20.dp + spacing_sm. For example, 16.dp and 12.dp give 48.dp. If the
                // icon size changes, this 20.dp has to change with it.
                Text(
                    modifier = Modifier
                        .withTestTag("bottom_sheet_option_text")
                        .align(Alignment.CenterStart)
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing_m) + 20.dp +
                                dimensionResource(id = R.dimen.spacing_sm),
                            top = dimensionResource(id = R.dimen.spacing_xs),
                            bottom = dimensionResource(id = R.dimen.spacing_xs)
                        ),
                    text = stringResource(id = option.optionNameResId),
                    style = MaterialTheme.typography.body2,
                    color = colorResource(id = R.color.text_primary),
                    textAlign = TextAlign.Start
                )
            }
        }
        // Leaves a gap below the last row so it does not sit flush against the sheet's bottom
        // edge.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_l)))
    }
}
