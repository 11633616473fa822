/*
 * Renders a modal bottom sheet listing string options with optional per-item icons, an optional
 * header holding a title and an action button, and a check mark on the selected option. The caller
 * owns the SheetState and the selection: tapping a row only reports its index through
 * onItemClicked, so the caller must update selectedIndex and hide the sheet itself if needed.
 * Dismiss requests from DefaultModalBottomSheet hide the sheet and then call onDismiss, while the
 * system back button only hides it.
 */
package velrato.android.compose.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import velrato.android.compose.R
import velrato.android.compose.extensions.addTestTag
import velrato.android.compose.extensions.endSpacing
import velrato.android.compose.extensions.contentSpacing
import velrato.android.compose.theme.appTypography

import kotlinx.coroutines.launch

/**
 * When itemIcons is non-null and non-empty it is indexed by each item's position, so it needs at
 * least as many entries as itemNames, and iconTint must then be non-null because it is
 * force-unwrapped for every icon. accentColor is a packed color value, rebuilt with
 * Color(accentColor) for the button text and the check mark; maxHeight defaults to the full screen
 * height in dp.
 */
@Composable
fun SingleChoiceBottomSheetContent(
    sheetState: SheetState,
    @StringRes titleRes: Int? = null,
    itemNames: List<String>,
    @DrawableRes itemIcons: List<Int>? = null, // Pass a list to display one icon per item
    selectedIndex: Int? = null,
    @DrawableRes checkIconRes: Int = R.drawable.ic_check,
    accentColor: ULong = colorResource(R.color.accent).value,
    iconTint: Color? = null,
    maxHeight: Dp = LocalConfiguration.current.screenHeightDp.dp,
    onButtonClick: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
    onItemClicked: (Int) -> Unit
) {
    // Scope for launching the suspending hide() calls from the non-suspending back and dismiss
    // callbacks.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Enabled only while the sheet is visible, so back presses fall through to other handlers once
    // it is hidden; this path hides the sheet but does not call onDismiss itself.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    DefaultModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {
            coroutineScope.launch {
                // hide() suspends until the hide finishes, so onDismiss runs only after that, and
                // not at all if the coroutine is cancelled first.
                sheetState.hide()
                onDismiss()
            }
        }
    ) {
        // The height cap plus verticalScroll lets a long list scroll inside the sheet instead of
        // growing past maxHeight.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The header row is left out entirely when there is neither a title nor a button, so
            // no extra vertical padding appears above the list.
            if (titleRes != null || onButtonClick != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = contentSpacing())
                        .padding(start = contentSpacing(), end = endSpacing(), bottom = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the title take the remaining width and pushes the button to
                    // the end; with no title the button sits at the start because of
                    // Arrangement.Start.
                    titleRes?.let {
                        Text(
                            text = stringResource(it),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = endSpacing()), // Space between title and button
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            style = appTypography().headlineLarge
                        )
                    }
                    onButtonClick?.let {
                        TextButton(
                            onClick = it
                        ) {
                            // The label comes from a fixed string resource and uses the accent
                            // color, matching the check mark.
                            Text(
                                text = stringResource(R.string.bottom_sheet_button),
                                color = Color(accentColor),
                                textAlign = TextAlign.End,
                                style = appTypography().bodyMedium.copy(
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Each row passes its zero-based index to onItemClicked; for three itemNames the
                // rows report 0, 1 and 2.
                itemNames.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .addTestTag("bottom_sheet_option")
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onItemClicked(index)
                                }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Display an icon if provided
                        itemIcons?.takeIf { it.isNotEmpty() }?.let { icons ->
                            Image(
                                painter = painterResource(icons[index]),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = contentSpacing(), top = contentSpacing(), bottom = contentSpacing(), end = 0.dp)
                                    .size(dimensionResource(R.dimen.option_icon_size)),
                                colorFilter = ColorFilter.tint(iconTint!!)
                            )
                        }

                        // Display the text item
                        Text(
                            text = item,
                            modifier = Modifier
                                .addTestTag("bottom_sheet_option_text")
                                .weight(1f)
                                .padding(dimensionResource(R.dimen.option_padding)),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = appTypography().bodyLarge
                        )

                        // Display a check icon if the item is selected
                        if (selectedIndex != null && selectedIndex == index ) {
                            // Drawn only when selectedIndex equals this row's index, so a null or
                            // out-of-range selectedIndex shows no check; for selectedIndex = 2
                            // only the third row gets it. It is centered vertically even though
                            // the row aligns its other children to the top.
                            Icon(
                                painter = painterResource(checkIconRes),
                                contentDescription = "",
                                modifier = Modifier
                                    .addTestTag("bottom_sheet_option_check")
                                    .padding(end = dimensionResource(R.dimen.option_padding))
                                    .size(20.dp)
                                    .align(Alignment.CenterVertically),
                                tint = Color(accentColor)
                            )
                        }
                    }
                }
            }
            // The bottom spacing sits inside the scrolling column, so it scrolls with the list
            // rather than staying fixed at the sheet's edge.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.bottom_sheet_bottom_spacing)))
        }
    }
}
