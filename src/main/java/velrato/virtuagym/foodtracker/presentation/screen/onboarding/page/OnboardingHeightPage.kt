/*
 * Renders an onboarding step where the user enters height either in one centimetre field or in a
 * pair of feet and inches fields, with two chips that switch the unit through the view model. The
 * composable reads the height and unit from the view model's collected state and keeps the typed
 * text in its own remembered field states. Each time the unit changes, those fields are refilled
 * from the stored number. Each keystroke goes through a small handler that cuts the text to a
 * fixed length, moves the cursor to the end and passes the text to the matching view model update
 * method.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.compose.chip.OutlineChipSmall
import velrato.android.compose.edittext.LabeledEditText
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import kotlin.math.min

@Composable
fun OnboardingHeightPage(
    viewModel: OnboardingViewModel,
    focusRequester: FocusRequester,
) {
    val state = viewModel.collectState()
    val unit = state.height.unit
    // This flag decides both which fields are shown and which chip is selected; any unit other
    // than CM is shown as feet and inches.
    val isCentimeters = unit == HeightUnit.CM

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.height),
            modifier = Modifier
                .testTag("onboarding_title_height")
                .padding(dimensionResource(R.dimen.spacing_medium))
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().displayMedium,
            color = colorResource(id = R.color.secondary_text),
            fontWeight = FontWeight.SemiBold,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(R.dimen.spacing_smallest)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // All three field states are remembered whatever the current unit and are not keyed on
            // it, so text typed in one mode stays held while the other mode is shown, until the
            // LaunchedEffect below overwrites it.
            val centimetersState = remember { mutableStateOf(TextFieldValue()) }
            val feetState = remember { mutableStateOf(TextFieldValue()) }
            val inchesState = remember { mutableStateOf(TextFieldValue()) }

            if (isCentimeters) {
                // The centimetre field is labelled with the unit's initial and gets the shared
                // focusRequester, so the caller can move focus into it.
                LabeledEditText(
                    inputLabel = unit.initial,
                    inputValue = centimetersState,
                    onValueChange = { onCentimetersInputChanged(centimetersState, viewModel, it) },
                    keyboardType = KeyboardType.Number,
                    focusRequester = focusRequester,
                )
            } else {
                // Each imperial field takes weight 1f, so the two split the Row's width equally on
                // either side of the spacer; the feet field uses ImeAction.Next.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    LabeledEditText(
                        inputLabel = stringResource(R.string.feet),
                        inputValue = feetState,
                        onValueChange = { onFeetInputChanged(feetState, viewModel, it) },
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                        focusRequester = focusRequester,
                    )
                }
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_medium)))
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    LabeledEditText(
                        inputLabel = unit.initial,
                        inputValue = inchesState,
                        onValueChange = { onInchesInputChanged(inchesState, viewModel, it) },
                        keyboardType = KeyboardType.Number,
                        focusRequester = focusRequester,
                    )
                }
            }

            // Prefill the fields from the stored height; the imperial value is split into feet and inches
            LaunchedEffect(unit) {
                // The height comes from the state captured in this composition, and the effect
                // reruns only when the unit changes, so a later change to the height alone does
                // not refill the fields.
                val height = state.height.value

                if (isCentimeters) {
                    with(height.toString()) {
                        // The whole text is selected, so the first keystroke replaces the
                        // prefilled value instead of adding to it; for "180" the selection is
                        // 0..3.
                        centimetersState.value = TextFieldValue(
                            this, TextRange(0, this.length)
                        )
                    }
                } else {
                    // In imperial mode the stored height is split as a count of inches; for an
                    // integer height of 70, feet is 70 / 12 = 5 and inches is 70 % 12 = 10.
                    val feetValue = (height / 12)
                    val inchesValue = (height % 12)

                    val feet = feetValue.toString()
                    val inches = inchesValue.toString()

                    feetState.value = TextFieldValue(
                        feet, TextRange(0, feet.length)
                    )
                    // Unlike feet, the inches field gets a collapsed cursor at the end rather than
                    // a full selection.
                    inchesState.value = TextFieldValue(
                        inches, TextRange(inches.length)
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.spacing_medium))
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The chips' selection mirrors isCentimeters, so exactly one of the two is shown as
            // selected.
            OutlineChipSmall(
                text = HeightUnit.CM.initial,
                color = colorResource(R.color.background_accent_medium_emphasis),
                selected = isCentimeters,
                onClick = { selectCentimeters(viewModel) },
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_smallish)))
            OutlineChipSmall(
                text = HeightUnit.INCH.initial,
                color = colorResource(R.color.background_accent_medium_emphasis),
                selected = !isCentimeters,
                onClick = { selectInches(viewModel) }
            )
        }
    }
}

/**
 * The centimetre handler keeps at most the first three characters, so typing "1805" leaves "180".
 * It rebuilds the value with the cursor at the end, which drops any selection the text field
 * reported. The view model receives the cut text as a string, and an empty field sends "".
 */
private fun onCentimetersInputChanged(
    state: MutableState<TextFieldValue>,
    viewModel: OnboardingViewModel,
    value: TextFieldValue
) {
    val maxLength = 3
    val textValue = value.text.substring(0, min(maxLength, value.text.length))
    state.value = TextFieldValue(text = textValue, selection = TextRange(textValue.length))
    // state.value.text is the cut text just set, so the field and the view model always receive
    // the same string.
    viewModel.updateCentimeters(state.value.text)
}

private fun onFeetInputChanged(
    state: MutableState<TextFieldValue>,
    viewModel: OnboardingViewModel,
    value: TextFieldValue
) {
    // Feet are limited to one character; "56" becomes "5".
    val maxLength = 1
    val textValue = value.text.substring(0, min(maxLength, value.text.length))
    state.value = TextFieldValue(text = textValue, selection = TextRange(textValue.length))
    viewModel.updateFeet(state.value.text)
}

private fun onInchesInputChanged(
    state: MutableState<TextFieldValue>,
    viewModel: OnboardingViewModel,
    value: TextFieldValue
) {
    // Inches are limited to two characters; "115" becomes "11".
    val maxLength = 2
    val textValue = value.text.substring(0, min(maxLength, value.text.length))
    state.value = TextFieldValue(text = textValue, selection = TextRange(textValue.length))
    viewModel.updateInches(state.value.text)
}

/**
 * The chips change only the view model's unit. The page then recomposes from the new state, and
 * the LaunchedEffect keyed on the unit refills the fields for the selected mode.
 */
private fun selectCentimeters(viewModel: OnboardingViewModel) {
    viewModel.updateUnit(HeightUnit.CM)
}

/**
 * This selects the imperial mode, which the page shows as the feet and inches pair.
 */
private fun selectInches(viewModel: OnboardingViewModel) {
    viewModel.updateUnit(HeightUnit.INCH)
}
