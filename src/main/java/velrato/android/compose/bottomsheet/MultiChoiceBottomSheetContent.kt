/*
 * Renders a multi-choice bottom sheet body: a title, a scrollable list of options with checkboxes,
 * and a confirm button. The selection lives in a caller-owned MutableState holding option indices.
 * A row tap and a checkbox change both write a fresh list into that state. The confirm button
 * hands a copy of the state's list to onConfirm.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import velrato.android.compose.R
import velrato.android.compose.button.RoundedActionButton
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.RoundedCheckBox
import velrato.android.compose.extensions.optionHorizontalPadding
import velrato.android.compose.extensions.optionVerticalPadding
import velrato.android.compose.extensions.testTagged
import velrato.android.compose.theme.virtuagymTypography

/**
 * Indices in selected are positions in options, so changing options reorders what they mean.
 * accentColor is read as a packed ARGB value and tints both checkboxes and the confirm button.
 */
@Composable
@Suppress("LongParameterList", "UnusedPrivateMember", "UnusedParameter", "FunctionNaming")
internal fun MultiChoiceSheetContent(
    titleRes: Int,
    scrollState: ScrollState,
    options: List<String>,
    accentColor: Long,
    onConfirm: (preSelect: List<Int>) -> Unit,
    selected: MutableState<List<Int>>
) {
    // The outer column gets no top padding because the title adds defaultPadding above itself.
    val defaultPadding = dimensionResource(R.dimen.default_padding)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = defaultPadding,
                    top = defaultPadding,
                    end = defaultPadding,
                    bottom = dimensionResource(R.dimen.title_bottom_padding)
                ),
            text = stringResource(id = titleRes),
            textAlign = TextAlign.Start,
            style = virtuagymTypography().headlineLarge,
            fontWeight = FontWeight.Bold,
        )

        // The caller's scrollState drives this column, which holds both the options and the
        // confirm button, so the button scrolls with a long list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A tap anywhere on the row toggles this option's index, so the user does not have to
            // hit the small checkbox.
            options.forEachIndexed { index, option ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .testTagged("bottom_sheet_option")
                        .fillMaxWidth()
                        .clickable { toggleSelection(selected, index) }
                ) {
                    // The weight with fill false lets the text shrink to fit beside the checkbox
                    // without stretching. Labels longer than two lines are cut with an ellipsis.
                    Text(
                        modifier = Modifier
                            .testTagged("bottom_sheet_option_text")
                            .align(Alignment.CenterVertically)
                            .weight(1f, false)
                            .padding(
                                horizontal = optionHorizontalPadding(),
                                vertical = optionVerticalPadding()
                            ),
                        text = option,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        style = virtuagymTypography().bodyLarge,
                        maxLines = 2
                    )

                    // This reads selected.value during composition, so each replacement of the
                    // list recomposes the rows and updates their checked state.
                    val checked = selected.value.contains(index)
                    val checkBoxModifier = Modifier
                        .padding(end = defaultPadding)
                        .size(18.dp)
                        .align(alignment = Alignment.CenterVertically)
                    // The minimum interactive size is cleared so the checkbox is not padded up to
                    // a touch-target size and stays within the 18dp box.
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentSize provides Dp.Unspecified
                    ) {
                        Box(modifier = checkBoxModifier, contentAlignment = Alignment.TopStart) {
                            RoundedCheckBox(
                                checkedColor = Color(accentColor),
                                checked = checked,
                                onCheckedChange = { isNowChecked ->
                                    updateSelection(selected, index, isNowChecked)
                                }
                            )
                        }

                    }
                }
            }

            // Confirming does not clear or hide anything here; onConfirm decides what follows.
            RoundedActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen.button_vertical_padding),
                        horizontal = dimensionResource(R.dimen.button_horizontal_padding),
                    ),
                textResId = R.string.confirm,
                containerColor = Color(accentColor)
            ) { confirmSelection(onConfirm, selected) }
        }
    }
}

/**
 * The state's list is never mutated in place. A copy is edited and stored back so the state sees a
 * new value.
 */
private fun toggleSelection(
    state: MutableState<List<Int>>,
    index: Int,
) {
    val newList = state.value.toMutableList()
    // remove takes the element, not a position, so it deletes the value equal to index. For
    // example, [3, 1] with index 1 becomes [3].
    if (newList.contains(index)) newList.remove(index) else newList.add(index)
    state.value = newList
}

private fun confirmSelection(
    onConfirm: (List<Int>) -> Unit,
    selected: MutableState<List<Int>>,
) {
    // The callback gets a copy in tap order, not sorted. For example, tapping option 2 and then
    // option 0 yields [2, 0].
    onConfirm(selected.value.toList())
}

/**
 * This is called from the checkbox's own change callback with the new checked value.
 */
private fun updateSelection(
    state: MutableState<List<Int>>,
    index: Int,
    isNowChecked: Boolean,
) {
    val newList = state.value.toMutableList()
    // If the index is absent and now checked, it is appended. When unchecked, its value is
    // removed, and removing an absent value leaves the list unchanged.
    if (!newList.contains(index) && isNowChecked) newList.add(index)
    else newList.remove(index)
    state.value = newList
}
