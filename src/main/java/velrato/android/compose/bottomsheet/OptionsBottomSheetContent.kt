/*
 * Renders a list of options inside a modal bottom sheet and reports which one the user tapped by
 * its position in the list. The caller owns the sheet state and the coroutine scope, and hiding is
 * launched in that scope because hide() suspends while the sheet animates. Each option supplies a
 * name, an optional icon and a warning flag, which together decide the colour and layout of its
 * row. Tapping a row only calls onItemClicked, so closing the sheet after a choice is left to the
 * caller.
 */
package velrato.android.compose.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.virtuagymTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OptionsBottomSheetContent(
    bottomSheetState: SheetState,
    scope: CoroutineScope,
    options: List<BottomSheetOptions>,
    onDismissRequest: () -> Unit,
    onItemClicked: (index: Int) -> Unit
) {
    // Back is only intercepted while the sheet is shown, and this path hides the sheet without
    // calling onDismissRequest.
    BackHandler(enabled = bottomSheetState.isVisible) {
        scope.launch { bottomSheetState.hide() }
    }

    DefaultModalBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = {
            scope.launch {
                // hide() suspends until the sheet has animated away, so onDismissRequest runs only
                // after the sheet is hidden.
                bottomSheetState.hide()
                onDismissRequest()
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index passed to onItemClicked is the position in options, so tapping the third
            // row reports 2.
            options.forEachIndexed { index, option ->
                Box(
                    modifier = Modifier
                        .testTag("bottom_sheet_option")
                        .fillMaxWidth()
                        .clickable {
                            onItemClicked(index)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // One colour tints both the icon and the text, so warning rows differ from
                    // other rows in both.
                    val itemSecondaryColor = if (option.isWarning()) {
                        colorResource(R.color.y)
                    } else {
                        colorResource(R.color.o)
                    }

                    val optionImageResId = option.optionImageResId()
                    // Rows whose option has no icon draw only the text.
                    optionImageResId?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = "",
                            modifier = Modifier
                                .testTag("bottom_sheet_option_check")
                                .padding(start = dimensionResource(R.dimen.g))
                                .size(20.dp)
                                .align(Alignment.CenterStart),
                            tint = itemSecondaryColor
                        )
                    }

                    // The icon and the text share the CenterStart slot of the Box. The larger
                    // start padding used when an icon exists moves the text past it, and the top
                    // and bottom padding set the row height.
                    Text(
                        modifier = Modifier
                            .testTag("bottom_sheet_option_text")
                            .align(Alignment.CenterStart)
                            .padding(
                                start = if (optionImageResId != null) {
                                    dimensionResource(R.dimen.c)
                                } else {
                                    dimensionResource(R.dimen.g)
                                },
                                top = dimensionResource(R.dimen.h),
                                bottom = dimensionResource(R.dimen.h)
                            ),
                        text = stringResource(id = option.optionNameResId()),
                        color = itemSecondaryColor,
                        textAlign = TextAlign.Start,
                        style = virtuagymTypography().bodyMedium
                    )
                }
            }
        }
    }
}
