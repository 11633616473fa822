/*
 * Renders the body of a modal bottom sheet: a centered drag handle, then one clickable full-width
 * row per option, then bottom spacing. Each row draws its optional icon and its label in the same
 * color, and uses the warning color when the option reports itself as a warning. Tapping a row
 * starts a coroutine that first hides the sheet and only then reports the row's index to the
 * caller.
 */
package velrato.android.compose.components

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
import androidx.compose.material.Icon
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

import velrato.android.compose.R
import velrato.android.compose.extensions.withTag
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.theme.body2
import velrato.android.compose.bottomsheet.BottomSheetOptions

import kotlinx.coroutines.launch

/**
 * Rows are reported by position, so onItemClicked receives the index into options rather than the
 * option itself, and callers must resolve it against the same list. An empty list renders only the
 * handle and the spacers.
 */
@Composable
public fun OptionsBottomSheetContent(
    bottomSheetState: ModalBottomSheetState,
    options: List<BottomSheetOptions>,
    onItemClicked: (Int) -> Unit,
) {
    // hide() is a suspend function and cannot run directly inside the click lambda, so clicks
    // launch in this scope. The scope is cancelled when this content leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // navigationBarsPadding keeps the last row from being drawn under the system navigation bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Drag handle at the top of the sheet
        Box(
            Modifier
                .padding(top = dimensionResource(R.dimen.spacing_default))
                .background(
                    colorResource(R.color.handle_color),
                    RoundedCornerShape(dimensionResource(R.dimen.handle_corner_radius))
                )
                .align(Alignment.CenterHorizontally)
                .size(
                    width = dimensionResource(R.dimen.handle_width),
                    height = dimensionResource(R.dimen.handle_height)
                )
        )

        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_default)))

        // index is the value handed to onItemClicked; for example, the third option reports 2.
        options.forEachIndexed { index, option ->
            val optionColor = when {
                option.isWarning() -> colorResource(R.color.warning_color)
                else -> colorResource(R.color.option_text_color)
            }
            val imageRes = option.optionImageResId()

            Box(
                Modifier
                    .withTag("bottom_sheet_option")
                    .fillMaxWidth()
                    .clickable {
                        coroutineScope.launch {
                            // hide() suspends while the sheet animates away, so the callback runs
                            // only after the sheet is hidden. If the coroutine is cancelled during
                            // hide, onItemClicked is not reached.
                            bottomSheetState.hide()

                            onItemClicked(index)
                        }
                    }
            ) {
                // Options without an image draw only the label, and the label's start padding
                // below changes to match.
                if (imageRes != null) {
                    // The icon and the label are siblings in one Box, both aligned CenterStart, so
                    // they overlap. The label's larger start padding is what keeps its text clear
                    // of the icon.
                    Icon(
                        painter = painterResource(imageRes),
                        contentDescription = "",
                        modifier = Modifier
                            .withTag("bottom_sheet_option_check")
                            .padding(start = dimensionResource(R.dimen.spacing_default))
                            .size(20.dp)
                            .align(Alignment.CenterStart),
                        tint = optionColor,
                    )
                }
                Text(
                    text = stringResource(option.optionNameResId()),
                    style = VirtuagymTypography().body2,
                    color = optionColor,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .withTag("bottom_sheet_option_text")
                        .align(Alignment.CenterStart)
                        .padding(
                            start = when {
                                // With an icon, the label starts at text_padding_with_icon so it
                                // sits past the 20dp icon. Without one, it starts at
                                // spacing_default, the same inset the icon would have used.
                                imageRes != null -> dimensionResource(R.dimen.text_padding_with_icon)
                                else -> dimensionResource(R.dimen.spacing_default)
                            },
                            top = dimensionResource(R.dimen.option_vertical_padding),
                            bottom = dimensionResource(R.dimen.option_vertical_padding)
                        )
                )
            }
        }
        // Adds space below the last row, on top of the navigation bar padding applied to the
        // column.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bottom_spacing)))
    }
}
