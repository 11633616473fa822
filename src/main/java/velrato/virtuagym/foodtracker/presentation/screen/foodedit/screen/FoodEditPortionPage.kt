/*
 * Renders the portion-editing page of the food editor from the state that FoodEditViewModel
 * exposes, and sends every edit back through view-model calls rather than changing that state
 * here. A dropdown picks one of the default portions or a trailing custom slot. Picking the custom
 * slot reveals name, amount and unit inputs. Opening either dropdown only asks the view model to
 * show a bottom sheet, so the selection itself comes back through a later state update. The amount
 * field keeps its own local text, which a tap anywhere on the page resets to the stored weight.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.data.unit.FoodPortionUnit
import velrato.android.compose.components.Dropdown
import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel

@Composable
fun FoodEditPortionPage(
    viewModel: FoodEditViewModel,
    screenMode: FoodEditActivity.Companion.ScreenMode,
) {
    val state = viewModel.collectState()
    // Because remember has no key, this text is built from customPortionWeight only on first
    // composition. Later weight changes reach the field only through the tap reset below, or
    // through the field's own edits.
    val customPortionAmountText = remember { mutableStateOf(TextFieldValue(state.customPortionWeight.toString())) }
    val focusManager = LocalFocusManager.current

    // Set when the page is tapped: clears focus and resets the amount field to the stored weight
    var showViewAsAtLeastStarter by remember { mutableStateOf(false) }
    // The flag is cleared in the same pass that acts on it, so each tap clears focus and rewrites
    // the amount text exactly once, discarding any digits typed but not reflected in
    // customPortionWeight.
    if (showViewAsAtLeastStarter) {
        showViewAsAtLeastStarter = false
        focusManager.clearFocus()
        customPortionAmountText.value = TextFieldValue(state.customPortionWeight.toString())
    }

    // The custom slot sits one index past the defaults. With three default portions, indices 0 to
    // 2 pick a default and index 3 shows the custom inputs.
    val isLastPortion = state.selectedPortion == state.defaultFoodPortions.size // Last portion is reserved for custom portion

    // animateContentSize smooths the height change when the custom rows appear or disappear.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                showViewAsAtLeastStarter = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When isFromMealEditor is true, only the loader is shown, centred, and none of the
        // portion inputs are composed.
        if (state.isFromMealEditor) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally),
            ) {
                brandAwareLoader(
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        } else {
            Text(
                text = stringResource(R.string.edit_portion),
                modifier = Modifier
                    .padding(
                        start = 60.dp,
                        top = dimensionResource(R.dimen.dimen_3_scaled),
                        end = 60.dp,
                        bottom = dimensionResource(R.dimen.dimen_1_scaled),
                    )
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = virtuagymTypography().displaySmall,
            )

            val dropdownText = if (isLastPortion) {
                stringResource(R.string.portion_custom)
            } else {
                // getDisplayableName is called with true. When isLastPortion is false,
                // selectedPortion indexes directly into defaultFoodPortions.
                state.defaultFoodPortions[state.selectedPortion].getDisplayableName(true)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.dimen_3_scaled),
                        bottom = dimensionResource(R.dimen.dimen_1_scaled),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Dropdown(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dimen_3_scaled)),
                    selectedValue = dropdownText,
                ) {
                    // Only requests the portion bottom sheet; the dropdown text changes once the
                    // view model updates selectedPortion.
                    viewModel.showBottomSheet(FoodEditViewModel.BottomSheetType.PORTION)
                }
            }

            // last item in list corresponds to CUSTOM
            if (isLastPortion) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.dimen_3_scaled),
                            end = dimensionResource(R.dimen.dimen_3_scaled),
                            bottom = dimensionResource(R.dimen.dimen_1_scaled),
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This remember lives inside the custom branch, so leaving the custom slot and
                    // coming back rebuilds the name from state.customPortionName.
                    val customPortionNameText = remember { mutableStateOf(TextFieldValue(state.customPortionName)) }

                    RoundedBackgroundEditText(
                        inputValue = customPortionNameText,
                        placeholder = "",
                        label = stringResource(R.string.portion_name_hint),
                        keyboardType = KeyboardType.Text,
                        isError = state.validationErrors.contains("food_portion"),
                        textStyle = virtuagymTypography().bodyLarge.copy(color = colorResource(2131099818)),
                    ) { newTextFieldValue :TextFieldValue ->
                        val newText = newTextFieldValue.text.filter { !it.isDigit() }
                        customPortionNameText.value = newTextFieldValue.copy(text = newText)

                        // The filtered name is passed to setSearchText on every keystroke.
                        viewModel.setSearchText(customPortionNameText.value.text)

                        // removeError is called only when some error exists, and it clears the
                        // "food_portion" key, so editing the name removes its red state at once.
                        if (state.validationErrors.isNotEmpty()) {
                            viewModel.removeError("food_portion")
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.dimen_3_scaled),
                            end = dimensionResource(R.dimen.dimen_3_scaled),
                            bottom = dimensionResource(R.dimen.dimen_1_scaled),
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weights 3 and 9 give the amount field a quarter of the row and the unit
                    // dropdown the remaining three quarters, before the dropdown's start padding.
                    RoundedBackgroundEditText(
                        modifier = Modifier
                            .weight(3F),
                        inputValue = customPortionAmountText,
                        placeholder = "",
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                        textStyle = virtuagymTypography().bodyLarge.copy(
                            color = colorResource(2131099818),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        ),
                    ) { newTextFieldValue :TextFieldValue ->
                        val newText = newTextFieldValue.text.filter { it.isDigit() }
                        customPortionAmountText.value = newTextFieldValue.copy(text = newText)

                        viewModel.setPortionWeight(customPortionAmountText.value.text)
                    }

                    Dropdown(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.dimen_1_scaled))
                            .weight(9F),
                        selectedValue = stringResource(FoodPortionUnit.entries[state.customPortionUnitIndex].nameResId),
                    ) {
                        // Only opens the unit bottom sheet; the chosen unit comes back through
                        // customPortionUnitIndex.
                        viewModel.showBottomSheet(FoodEditViewModel.BottomSheetType.UNIT)
                    }
                }
            }

            // The default-portion switch row is built only in ADD_PORTION mode.
            if (screenMode == FoodEditActivity.Companion.ScreenMode.ADD_PORTION) {
                Row(
                    modifier = Modifier
                        .clickable(enabled = true, onClick = {})
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.dimen_3_scaled),
                            end = dimensionResource(R.dimen.dimen_3_scaled),
                            bottom = dimensionResource(R.dimen.dimen_1_scaled),
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.set_default_portion),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1F),
                        style = virtuagymTypography().bodyLarge,
                        textAlign = TextAlign.Start,
                    )

                    Box(
                        modifier = Modifier.align(Alignment.CenterVertically),
                    ) {
                        // The switch's own new value is ignored. toggleCheckedState flips the
                        // stored flag, and the switch only moves once portionIsDefault changes in
                        // state.
                        Switch(
                            checked = state.portionIsDefault,
                            onCheckedChange = { viewModel.toggleCheckedState() },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = colorResource(2131099868),
                                checkedTrackColor = colorResource(2131099868),
                            ),
                        )
                    }
                }
            }
        }
    }
}
