/*
 * Builds the editable information page for one food definition: name, brand, a gram quantity and
 * one amount field per nutrient, with a toggle that reveals nutrients past the first four.
 * FoodEditInformationPage reads state from FoodEditViewModel and keeps each field's text in
 * remembered local state. Every edit is written to that local state and then passed to a view
 * model setter. Validation keys in the state mark the name and brand fields, and editing a field
 * removes its key. NutrientDetailRow lays out a title beside a numeric field and is reused for the
 * gram row and for every nutrient row.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.extensions.toDisplayString
import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel

@Composable
internal fun FoodEditInformationPage(
    viewModel: FoodEditViewModel,
) {
    // The code below dereferences state.foodDefinition with !!, so this page may only be composed
    // once a definition is present; a null definition throws here.
    val state = viewModel.collectState()

    // These remembers have no keys, so the fields are seeded once from the first state seen; later
    // changes to the definition do not reset the typed text. A null brand shows as an empty field.
    val foodName = remember { mutableStateOf(TextFieldValue(state.foodDefinition!!.name)) }
    val brand = remember { mutableStateOf(TextFieldValue(state.foodDefinition!!.brand ?: "")) }
    val showAllDetails = remember { mutableStateOf(false) }
    val localFocusManager = LocalFocusManager.current
    // Tapping the list only raises this flag; the next recomposition clears focus and lowers the
    // flag first, so each tap clears focus once.
    val clearFocusPendingState = remember { mutableStateOf(false) }
    if (clearFocusPendingState.value) {
        clearFocusPendingState.value = false
        localFocusManager.clearFocus()
    }

    // Used with indication = null below, so tapping the list background dismisses the keyboard
    // without drawing a ripple.
    val interactionsSource = remember { MutableInteractionSource() }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
            .clickable(
                interactionSource = interactionsSource,
                indication = null,
                onClick = {
                    clearFocusPendingState.value = true
                },
            ),
    ) {
        item {
            val standardNutrientsStr = stringResource(R.string.standard_nutrients)
            Text(
                text = standardNutrientsStr,
                modifier = Modifier
                    .padding(
                        horizontal = 60.dp,
                        vertical = dimensionResource(R.dimen.DefaultGestureSize),
                    )
                    .fillMaxWidth(),
                style = VirtuagymTypography.displaySmall,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
            )

            val foodNameStr = stringResource(R.string.food_name)
            val plainEditTextStyle = VirtuagymTypography.bodyLarge.copy(
                color = colorResource(R.color.design_x_black_100),
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.DefaultGestureSize),
                        top = dimensionResource(R.dimen.DefaultGestureSize),
                        end = dimensionResource(R.dimen.DefaultGestureSize),
                        bottom = dimensionResource(R.dimen.DefaultSpacing),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The field is flagged while "food_name" is among the validation keys; the key is
                // removed on the first edit.
                RoundedBackgroundEditText(
                    inputValue = foodName,
                    placeholder = "",
                    keyboardType = KeyboardType.Text,
                    label = foodNameStr,
                    isError = state.validationErrors.contains("food_name"),
                    textStyle = plainEditTextStyle,
                    singleLine = false,
                    onValueChange = {
                        foodName.value = it.copy(
                            text = it.text,
                        )

                        viewModel.setFoodName(foodName.value.text)

                        if (state.validationErrors.isNotEmpty()) {
                            // Only this field's key is removed, so errors on other fields stay
                            // visible. The isNotEmpty check skips the call when there is nothing
                            // to remove.
                            viewModel.removeError("food_name")
                        }
                    },
                )
            }

            val foodBrandStr = stringResource(R.string.food_brand)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.DefaultGestureSize),
                        end = dimensionResource(R.dimen.DefaultGestureSize),
                        bottom = dimensionResource(R.dimen.DefaultSpacing),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Mirrors the name field, using the "food_brand" validation key and setBrandName.
                RoundedBackgroundEditText(
                    placeholder = "",
                    inputValue = brand,
                    keyboardType = KeyboardType.Text,
                    label = foodBrandStr,
                    isError = state.validationErrors.contains("food_brand"),
                    textStyle = VirtuagymTypography.bodyLarge.copy(color = colorResource(R.color.design_x_black_100)),
                    singleLine = false,
                    onValueChange = {
                        brand.value = it.copy(
                            text = it.text,
                        )

                        viewModel.setBrandName(brand.value.text)

                        if (state.validationErrors.isNotEmpty()) {
                            viewModel.removeError("food_brand")
                        }
                    },
                )
            }

            // Seeded from state.nutrientGram. The handler below rewrites the text, so the field
            // only ever holds a value between 1 and 1000.
            val nutrientGramState =
                remember { mutableStateOf(TextFieldValue(state.nutrientGram.toString())) }
            val quantityStr = stringResource(R.string.food_gram)

            NutrientDetailRow(
                title = quantityStr,
                valueState = nutrientGramState,
                unit = stringResource(R.string.food_unit_gram),
                onValueChange = { input ->
                    var gram = 1 // default is 1 gram

                    var newCursorPoint = input.selection

                    if (input.text.isNotBlank()) {
                        // a failed parse keeps the default gram value
                        runCatching {
                            // Non-digits are dropped before parsing, then the result is clamped.
                            // For example, "12a5" becomes 125, "2500" becomes 1000 and "0" becomes
                            // 1. A digit run too long for Int makes toInt throw, so gram stays at
                            // 1.
                            gram = input.text.filter(Char::isDigit).toInt()
                                .coerceAtLeast(1) // minimum is 1 gram
                                .coerceAtMost(1000) // maximum is 1 kg
                        }
                    } else {
                        // Blank input is replaced by "1" with that character selected, so the next
                        // digit typed overwrites the default instead of being appended to it.
                        newCursorPoint = TextRange(0, 1)
                    }

                    nutrientGramState.value = input.copy(
                        text = gram.toString(),
                        selection = newCursorPoint,
                    )

                    viewModel.setGrams(gram)
                },
            )
        }

        // Every nutrient gets a lazy item, but hidden ones compose nothing. Toggling the details
        // therefore never changes the item count or the indices.
        itemsIndexed(state.foodDefinition!!.nutrientValues) { index, nutrientValue ->
            // the first four nutrients are always visible, the rest only when all details are shown
            val isWithinFirstFour = index < 4

            // Marks the field that gets ImeAction.Done. With six nutrients, index 3 is last while
            // collapsed and index 5 once expanded. With three nutrients, index 2 is last because
            // the size check matches first.
            val isLastItem = index + 1 == state.foodDefinition!!.nutrientValues.size ||
                (!showAllDetails.value && index == 3)

            if (isWithinFirstFour || showAllDetails.value) {
                // Seeded from the stored amount through toDisplayString. Unlike the gram row,
                // edits are not filtered here: the raw text goes to updateNutrientValue, and the
                // view model handles any parsing.
                val currentNutrientState =
                    remember { mutableStateOf(TextFieldValue(nutrientValue.amount.toDisplayString())) }
                val nutrientName = stringResource(nutrientValue.nutrient.nameResId)
                val nutrientUnit = stringResource(nutrientValue.nutrient.unitResId)

                NutrientDetailRow(
                    title = nutrientName,
                    valueState = currentNutrientState,
                    unit = nutrientUnit,
                    isLast = isLastItem,
                    onValueChange = { input ->
                        currentNutrientState.value = input.copy(
                            text = input.text,
                        )
                        viewModel.updateNutrientValue(nutrientValue.nutrient, input.text)
                    },
                )
            }
        }

        item {
            // The label reflects the current toggle state: "show less" while all nutrients are
            // visible and "show all" while collapsed.
            val foodDetailsToggleLabel = if (showAllDetails.value) {
                stringResource(R.string.food_details_show_less)
            } else {
                stringResource(R.string.food_details_show_all)
            }
            // This clickable keeps the default indication, unlike the list background, so the
            // toggle gives visible feedback when tapped.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            showAllDetails.value = !showAllDetails.value
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = foodDetailsToggleLabel,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.DefaultGestureSize),
                        top = dimensionResource(R.dimen.DefaultSpacing),
                        bottom = dimensionResource(R.dimen.DefaultGestureSize),
                    ),
                    style = VirtuagymTypography.bodyLarge,
                    color = colorResource(id = R.color.neutral_100),
                    textAlign = TextAlign.Start,
                )
            }

            // The spacer has no size of its own, so its vertical padding alone sets its height,
            // twice DefaultMargin, as blank space after the last row.
            Spacer(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.DefaultMargin),
                ),
            )
        }
    }
}

/**
 * Shared row layout for the gram field and each nutrient field. The caller owns valueState and
 * must update it in onValueChange, because the row only forwards edits. The default handler does
 * nothing.
 */
@Composable
internal fun NutrientDetailRow(
    title: String,
    valueState: MutableState<TextFieldValue>,
    unit: String,
    isLast: Boolean = false,
    onValueChange: ((TextFieldValue) -> Unit) = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.DefaultGestureSize),
                top = dimensionResource(R.dimen.DefaultSpacing),
                end = dimensionResource(R.dimen.DefaultGestureSize),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The title takes 6 parts of the row width and the field takes 4. The title is centred
        // vertically against the taller field.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .align(Alignment.CenterVertically)
                .weight(6f)
                .padding(
                    end = dimensionResource(R.dimen.DefaultSpacing),
                ),
            style = VirtuagymTypography.bodyLarge,
            color = colorResource(id = R.color.design_x_black_100),
            textAlign = TextAlign.Start,
        )

        // The unit string is passed as the placeholder and "0" as the label. The keyboard is
        // numeric, but the callers still decide what text is accepted.
        RoundedBackgroundEditText(
            modifier = Modifier.weight(4f),
            placeholder = unit,
            inputValue = valueState,
            keyboardType = KeyboardType.Number,
            label = "0",
            imeAction = if (isLast) ImeAction.Done else ImeAction.Next,
            textStyle = VirtuagymTypography
                .bodyLarge
                .copy(
                    color = colorResource(R.color.design_x_black_100),
                    fontWeight = FontWeight.Bold,
                ),
            onValueChange = { onValueChange(it) },
        )
    }
}
