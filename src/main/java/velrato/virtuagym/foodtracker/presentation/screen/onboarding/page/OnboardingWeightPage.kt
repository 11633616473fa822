/*
 * Renders the onboarding step where the user enters a current weight and picks kilograms or
 * pounds. The view model's state drives the field and the chips. Edits are capped at five
 * characters and passed to viewModel.updateWeight. The chips call setWeightUnit, and a unit change
 * in state reloads the field from state. After each recomposition, if the view model reports the
 * weight page as enabled, focus is requested on the field.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.extensions.toDecimalString
import velrato.android.compose.chip.OutlineChipSmall
import velrato.android.compose.edittext.LabeledEditText
import velrato.android.compose.extensions.withTestTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OnboardingWeightPage(viewModel: OnboardingViewModel) {
    // Read on every recomposition, so the LaunchedEffect key and the chip selection always reflect
    // the latest state.
    val state = viewModel.collectState()

    val scope = rememberCoroutineScope()
    // Remembered so the same requester attached to the field at LabeledEditText is the one asked
    // for focus in the SideEffect below.
    val focusRequester = remember { FocusRequester() }
    // Any unit other than KG leaves the LBS chip selected.
    val isKg = state.weightSetting.unit == WeightUnit.KG

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.pick_current_weight),
            modifier = Modifier
                .withTestTag("onboarding_title_weight")
                .padding(horizontal = 60.dp, vertical = dimensionResource(id = R.dimen.standard_margin_double))
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.gray3),
            style = virtuagymTypography().displayMedium
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen.standard_margin_quadruple)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The field keeps its own text and cursor instead of reading the weight from state on
            // every recomposition. State only overwrites it inside the LaunchedEffect below.
            val weightValue = remember { mutableStateOf(TextFieldValue()) }

            // Refresh the displayed weight when the unit changes
            LaunchedEffect(key1 = state.weightSetting.unit) {
                val weightStr = state.weightSetting.weight.toDecimalString()
                // The cursor goes to the end of the text, e.g. "72.5" gives TextRange(4).
                weightValue.value = TextFieldValue(text = weightStr, selection = TextRange(weightStr.length))
            }

            LabeledEditText(
                inputValue = weightValue,
                inputLabel = stringResource(id = state.weightSetting.unit.nameResId),
                keyboardType = KeyboardType.Number,
                focusRequester = focusRequester,
                onValueChange = { textFieldValue: TextFieldValue ->
                    if (textFieldValue.text.length > 5) { // Limit input to 5 characters
                        // Example: pasting "123456" keeps "12345". The selection is then reset to
                        // the end, at index 5.
                        val shortenedText = textFieldValue.text.substring(startIndex = 0, endIndex = 5)
                        weightValue.value = textFieldValue.copy(text = shortenedText, selection = TextRange(shortenedText.length))
                    } else {
                        // Input of five characters or fewer is kept as is, with the user's own
                        // selection.
                        weightValue.value = textFieldValue
                    }
                    viewModel.updateWeight(input = weightValue.value.text)
                }
            )
        }

        Row(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.standard_margin_double))
                .align(alignment = Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Both chips share one color; only the selected flag tells them apart.
            val color = colorResource(id = R.color.primary_action)

            // If setWeightUnit changes the unit in state, the new key triggers the LaunchedEffect
            // above. That reloads the field with the weight from state.
            OutlineChipSmall(
                text = stringResource(id = WeightUnit.KG.nameResId),
                color = color,
                selected = isKg,
                onClick = {
                    viewModel.setWeightUnit(unit = WeightUnit.KG)
                }
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.standard_margin)))

            OutlineChipSmall(
                text = stringResource(id = WeightUnit.LBS.nameResId),
                color = color,
                selected = !isKg,
                onClick = {
                    viewModel.setWeightUnit(unit = WeightUnit.LBS)
                }
            )
        }

        // SideEffect runs after every successful recomposition, not once. So a new focus request
        // is launched each time the page recomposes while it is enabled.
        SideEffect {
            if (viewModel.isPageEnabled(page = OnboardingViewModel.Page.WEIGHT)) {
                // Request focus on the weight input after a short delay
                scope.launch {
                    // The request runs in a coroutine after 100 ms, outside the composition pass,
                    // and not at once.
                    delay(100)
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
