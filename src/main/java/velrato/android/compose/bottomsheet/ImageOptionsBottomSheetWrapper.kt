package velrato.android.compose.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.common.data.image.SelectImageOptions
import velrato.android.compose.R
import velrato.android.compose.extensions.tag
import velrato.android.compose.theme.virtuagymTypography

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable function, wrapping a bottom sheet with a list of image options to select from.
 *
 * @param state The BottomSheetState, which controls if this bottom sheet should show or not.
 * @param titleResId Optional title. If this value is null, no title will be shown.
 * @param options The [SelectImageOptions] list of options, each with a resource ID referencing an image, and a resource ID referencing a string title.
 * @param iconTint The tint to be applied to the icons on the bottom sheet
 * @param scope The coroutine scope in which the bottom sheet is hidden.
 * @param applyNavigationBarPadding Whether the content should be padded for the navigation bar.
 * @param onDismissRequest Callback, triggered when the bottom sheet has been closed.
 * @param onItemClicked Callback, triggered when one of the options has been clicked, on the position of that option.
 */
@Composable
fun ImageOptionsBottomSheetWrapper(
    state: SheetState,
    titleResId: Int? = null,
    options: List<SelectImageOptions>,
    iconTint: Color = colorResource(R.color.s),
    scope: CoroutineScope,
    applyNavigationBarPadding: Boolean = false,
    onDismissRequest: () -> Unit,
    onItemClicked: (Int) -> Unit,
) {
    // Back press only hides the sheet and never calls onDismissRequest, unlike
    // hideSheetAndDismiss. The hide runs in scope because SheetState.hide() suspends and cannot be
    // called from a plain callback.
    val hideSheet: () -> Unit = {
        scope.launch { state.hide() }
    }

    // onDismissRequest runs only after hide() returns, so the caller is told of the dismissal once
    // the closing animation has finished. If the coroutine is cancelled during hide(),
    // onDismissRequest is skipped.
    val hideSheetAndDismiss: () -> Unit = {
        scope.launch {
            state.hide()
            onDismissRequest()
        }
    }

    // Hide the sheet upon BackHandler action, when it's visible.
    BackHandler(enabled = state.isVisible, onBack = hideSheet)

    // Dismissals reported by the sheet itself go through hideSheetAndDismiss, so the caller's
    // onDismissRequest is always preceded by a hide.
    DefaultModalBottomSheet(
        sheetState = state,
        onDismissRequest = hideSheetAndDismiss
    ) {
        // Navigation bar padding is opt-in and applied to the whole column, title included, so
        // callers whose sheet already handles insets keep the default of false.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .let { if (applyNavigationBarPadding) it.navigationBarsPadding() else it },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null titleResId leaves out the Text entirely rather than rendering an empty one,
            // so the options start at the top of the column.
            titleResId?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.g),
                            end = dimensionResource(R.dimen.g),
                            bottom = dimensionResource(R.dimen.g)
                        ),
                    text = stringResource(it),
                    color = colorResource(R.color.o),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    style = virtuagymTypography.headlineLarge
                )
            }

            // The callback receives the list index, not the option, so the caller must resolve it
            // against the same options list. Clicking an option does not hide the sheet; closing
            // it is left to the caller.
            options.forEachIndexed { index, option ->
                Box(
                    modifier = Modifier
                        .tag("bottom_sheet_option")
                        .fillMaxWidth()
                        .clickable { onItemClicked(index) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The icon carries an empty content description, so screen readers skip it and
                    // read only the option's text.
                    Icon(
                        modifier = Modifier
                            .tag("bottom_sheet_option_check")
                            .padding(start = dimensionResource(R.dimen.g))
                            .size(20.dp)
                            .align(Alignment.CenterStart),
                        painter = painterResource(option.optionImageResId),
                        contentDescription = "",
                        tint = iconTint
                    )
                    // Icon and text are both aligned CenterStart in the same Box; the text avoids
                    // overlapping the 20.dp icon only through its start padding, so changing
                    // either dimension can make them collide.
                    Text(
                        modifier = Modifier
                            .tag("bottom_sheet_option_text")
                            .align(Alignment.CenterStart)
                            .padding(
                                start = dimensionResource(R.dimen.g) + 20.dp + dimensionResource(R.dimen.c),
                                top = dimensionResource(R.dimen.h),
                                bottom = dimensionResource(R.dimen.h)
                            ),
                        text = stringResource(option.optionNameResId),
                        color = colorResource(R.color.o),
                        textAlign = TextAlign.Start,
                        style = virtuagymTypography.bodyMedium
                    )
                }
            }
        }
    }
}
