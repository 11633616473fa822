/*
 * Renders the onboarding step where the user picks a target weight, either by typing it or by
 * dragging a slider that sets the weekly rate toward it. The page reads everything from the view
 * model's state and writes back through setTargetWeightText and setWeightChangeRate. Three
 * remembered states hold the text field contents, the slider value and the last dragged slider
 * position. Typing updates the view model, whose new state then re-derives the slider; each drag
 * updates the rate and then refills the text field from the target weight in state. The rate
 * section appears only while the target differs from the current weight.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.edittext.LabeledEditText
import velrato.android.compose.extensions.withTag
import velrato.android.compose.extensions.defaultHorizontalPadding
import velrato.android.compose.extensions.quantityStringResource
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R as Res
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import kotlin.math.min

/**
 * The focusRequester is handed to the text field so the caller can move keyboard focus into it.
 */
@Composable
fun OnboardingTargetWeightPage(
    viewModel: OnboardingViewModel,
    focusRequester: FocusRequester,
) {
    val state = viewModel.collectState()
    // Held as MutableState objects rather than delegated properties, so the helper functions below
    // can write to them directly.
    var weightTextFieldValue = remember { mutableStateOf(TextFieldValue()) }
    var sliderValue = remember { mutableStateOf(0.0f) }
    // Used only as an effect key: it changes on every drag and restarts the effect that rewrites
    // the text field.
    var sliderPosition = remember { mutableStateOf(0.0f) }

    val sliderInteractionSource = remember { MutableInteractionSource() }
    val targetWeight = state.targetWeight.targetWeight
    // Largest weekly rate the slider can express: 3.0 when the current weight is in kilograms,
    // otherwise 7.0 through the elvis fallback. The slider runs against it, so a value of 1 means
    // the slowest rate.
    val epsilon = ExtensionsUtils.valueIfTrue(state.currentWeight.unit == WeightUnit.KG, 3.0f)
        ?: 7.0f

    // Keyed on the visible page, but it only acts while this page is current, seeding the field
    // from the stored target weight. The view model is told about the text only when it differs
    // from what the field already holds.
    LaunchedEffect(state.currentPage){
        if(viewModel.isCurrentPage(OnboardingViewModel.Page.TARGET_WEIGHT)) {
            val newWeightText = ExtensionsUtils.formatDecimal(state.targetWeight.targetWeight)
            if (newWeightText != weightTextFieldValue.value.text) {
                weightTextFieldValue.value = weightTextFieldValue.value.copy(text = newWeightText)
                viewModel.setTargetWeightText(newWeightText)
            }
            // Inverse of the mapping in onWeightSliderChanged: in kilograms, a rate of 0.75 per
            // week gives 1 - 0.75 / 3.0 = 0.75.
            sliderValue.value = 1 - (state.targetWeight.amountPerWeek / epsilon)
        }
    }
    // The unit's display name, reused as the field placeholder and as the unit label in the ideal
    // range text and the weekly rate text.
    val weightTextFieldPlaceholder = stringResource(state.currentWeight.unit.nameResId)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.fd_prefs_target_weight_title),
            color = colorResource(Res.color.fd_text_primary),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            style = virtuagymTypography().displayMedium,
            modifier = Modifier
                .withTag("onboarding_title_target_weight")
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.75f)
                .padding(dimensionResource(Res.dimen.medium))
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(
                    start = dimensionResource(Res.dimen.medium),
                    top = dimensionResource(Res.dimen.medium_small),
                    end = dimensionResource(Res.dimen.medium),
                    bottom = 0.dp
                )
        ) {
            // The current weight is shown read-only on the left and the editable target on the
            // right; both halves split the row width equally through weight(1f).
            Text(
                text = ExtensionsUtils.formatDecimal(state.currentWeight.value),
                color = colorResource(Res.color.fd_text_quaternary),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().displayMedium,
                modifier = Modifier
                    .withTag("onboarding_weight_value")
                    .weight(1f)
                    .padding(bottom = 5.dp)
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(bottom = 5.dp)
            ) {
                // Two copies of the same arrow, offset 4 dp toward each other with the second
                // faded to 40 percent, so they overlap into one double arrow.
                Icon(
                    painter = painterResource(Res.drawable.fd_ic_expand_collapse_arrow),
                    contentDescription = "arrow",
                    tint = colorResource(Res.color.fd_button_secondary_text),
                    modifier = Modifier
                        .size(dimensionResource(Res.dimen.medium))
                        .offset(x = 4.dp, y = 0.dp)
                )
                Icon(
                    painter = painterResource(Res.drawable.fd_ic_expand_collapse_arrow),
                    contentDescription = "arrow_alpha",
                    tint = colorResource(Res.color.fd_button_secondary_text),
                    modifier = Modifier
                        .size(dimensionResource(Res.dimen.medium))
                        .alpha(0.4f)
                        .offset(x = (-4).dp, y = 0.dp)
                )
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each new drag position restarts this effect, which replaces the field text with
                // the formatted target weight and puts the cursor at its end, so the number
                // follows the slider.
                LaunchedEffect(sliderPosition.value) {
                    val currentWeight = ExtensionsUtils.formatDecimal(targetWeight)
                    weightTextFieldValue.value = TextFieldValue(text = currentWeight, selection = TextRange(currentWeight.length))
                }
                // Every edit goes through onWeightTextChanged rather than being stored as typed.
                LabeledEditText(
                    weightTextFieldValue,
                    weightTextFieldPlaceholder,
                    keyboardType = KeyboardType.Number,
                    focusRequester = focusRequester,
                ) { onWeightTextChanged(weightTextFieldValue, viewModel, it) }
            }
        }
        // Fills the string with the ideal minimum and maximum from state plus the unit label; for
        // example 60, 75 and the kilogram name.
        Text(
            text = stringResource(
                Res.string.fd_goals_target_weight_ideal_weight_text,
                state.targetWeight.idealWeight.min,
                state.targetWeight.idealWeight.max,
                weightTextFieldPlaceholder
            ),
            color = colorResource(Res.color.fd_text_quaternary),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().bodySmall,
            modifier = Modifier
                .fillMaxWidth(0.66f)
                .padding(vertical = dimensionResource(Res.dimen.medium))
                .align(Alignment.CenterHorizontally)
        )

        // The timeline, rate and slider are composed only when a change is planned; with equal
        // weights, nothing below this point is shown.
        if (targetWeight != state.currentWeight.value) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(Res.dimen.medium),
                        top = dimensionResource(Res.dimen.medium),
                        end = dimensionResource(Res.dimen.medium),
                    )
            ) {
                // The plural form is chosen by daysToGoal, which is also passed as the format
                // argument.
                Text(
                    text = quantityStringResource(Res.plurals.days_new, state.targetWeight.daysToGoal, state.targetWeight.daysToGoal),
                    style = virtuagymTypography().displaySmall,
                    color = colorResource(Res.color.fd_text_primary),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(0.dp)
                )
                Text(
                    text = stringResource(Res.string.fd_goal_targetdate_intense_warning, "${state.targetWeight.amountPerWeek} $weightTextFieldPlaceholder"),
                    color = colorResource(Res.color.fd_text_quaternary),
                    textAlign = TextAlign.Center,
                    style = virtuagymTypography().bodyLarge,
                    modifier = Modifier.padding(0.dp)
                )
            }
            // The advice in state decides the colour of the thumb and the active track, so the
            // slider's colour tracks the selected rate.
            val sliderColorResId = state.targetWeight.advice.sliderColorResId
            // Keeps the slider in sync with the entered weight.
            LaunchedEffect(weightTextFieldValue.value) {
                // Uses the same inverse mapping as on page entry, reading the weekly rate from
                // state rather than parsing the typed text.
                sliderValue.value = 1 - (state.targetWeight.amountPerWeek / epsilon)
            }

            // Uses the default 0 to 1 value range, which the rate mapping depends on; steps = 0
            // keeps the slider continuous.
            Slider(
                value = sliderValue.value,
                onValueChange = { onWeightSliderChanged(sliderPosition, sliderValue, epsilon, viewModel, it) },
                colors = SliderDefaults.colors(
                    thumbColor = colorResource(sliderColorResId),
                    activeTrackColor = colorResource(sliderColorResId),
                    inactiveTrackColor = colorResource(Res.color.fd_slider_inactive_track)
                ),
                thumb = {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .background(colorResource(sliderColorResId), CircleShape)
                    )
                },
                track = { sliderPositions ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(5.dp)
                            .clip(RoundedCornerShape(50))
                            .background(colorResource(Res.color.fd_slider_inactive_track))
                    ) {
                        // Active fill whose width fraction is the value passed to the track
                        // lambda; this works as a fraction because the slider range is 0 to 1.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(sliderPositions.value)
                                .height(5.dp)
                                .clip(RoundedCornerShape(50))
                                .background(colorResource(sliderColorResId))
                        )
                    }
                },
                interactionSource = sliderInteractionSource,
                modifier = Modifier.padding(horizontal = defaultHorizontalPadding()),
                steps = 0,
            )
            // The advice text and its colour both come from the same advice object that colours
            // the slider.
            Text(
                text = stringResource(state.targetWeight.advice.textResId),
                color = colorResource(state.targetWeight.advice.textColorResId),
                textAlign = TextAlign.Start,
                style = virtuagymTypography().bodyLarge,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(horizontal = dimensionResource(Res.dimen.medium))
            )
        }
    }
}

/**
 * Keeps only the first five characters, so 123.45 becomes 123.4, then rebuilds the value with the
 * cursor at the end and passes the trimmed text to the view model. Shorter text is kept as typed,
 * and an empty field sends an empty string.
 */
private fun onWeightTextChanged(sourceTextFieldValue: MutableState<TextFieldValue>, viewModel: OnboardingViewModel, newValue: TextFieldValue) {
    val endIndex = min(5, newValue.text.length)
    val newTextValue = newValue.text.substring(0, endIndex)
    sourceTextFieldValue.value = TextFieldValue(text = newTextValue, selection = TextRange((newTextValue.length)))
    viewModel.setTargetWeightText(sourceTextFieldValue.value.text)
}

/**
 * Stores the raw slider value twice: in sliderPosition to trigger the text refresh, and in
 * sliderValue to move the thumb. The rate is the inverted value scaled by epsilon and held within
 * 0.1 of each end. In kilograms, 0.5 gives 1.5, 0 gives 3.0 lowered to 2.9, and 1 gives 0 raised
 * to 0.1.
 */
private fun onWeightSliderChanged(sourceValue: MutableState<Float>, sliderValue:  MutableState<Float>, epsilon: Float, viewModel: OnboardingViewModel, newValue: Float) {
    sourceValue.value = newValue
    sliderValue.value = newValue
    viewModel.setWeightChangeRate(ExtensionsUtils.clamp((1 - newValue) * epsilon, 0.1f, epsilon - 0.1f))
}
