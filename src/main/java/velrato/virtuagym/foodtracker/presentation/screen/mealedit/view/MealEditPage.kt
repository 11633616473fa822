/*
 * Renders the meal-edit screen as one vertically scrolling column: a name field, a multi-line
 * description field, a header with an add button, and then a loader, an empty-state placeholder or
 * the list of the meal's products, chosen from the view model's state. Text edits are held in
 * local remembered TextFieldValue state and are passed to the view model through the private
 * handlers at the bottom, which also clear validation errors. The fields' error flags look up
 * string keys in validationErrors, and the handlers remove errors by those same keys, so both
 * sides must use matching strings.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.android.compose.emptystate.DashedOutlineEmptyState
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodItemStaticList
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealEditState
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealEditViewModel

@Composable
internal fun MealEditPage(
    viewModel: MealEditViewModel,
    imageLoader: ImageLoader,
    scrollState: ScrollState,
) {
    // State is read on each composition, and every branch and callback below uses this snapshot,
    // including the mealEditState handed to the text handlers.
    val mealEditState = viewModel.collectState()

    // Remember text field values
    val nameValue = remember { mutableStateOf(TextFieldValue(mealEditState.mealName)) }
    val descriptionValue = remember { mutableStateOf(TextFieldValue(mealEditState.mealDescription)) }

    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Meal name field
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.baseUnit2x),
                    end = dimensionResource(R.dimen.baseUnit2x),
                    top = dimensionResource(R.dimen.baseUnit2x),
                    bottom = dimensionResource(R.dimen.baseUnit),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // isError is on only while validationErrors holds the exact key "meal_name", the same
            // key that onNameChanged removes.
            RoundedBackgroundEditText(
                inputValue = nameValue,
                placeholder = "",
                label = stringResource(R.string.foodtracker_meal_edit_custom_name),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                isError = mealEditState.validationErrors.contains("meal_name"),
                onValueChange = { value ->
                    onNameChanged(nameValue, viewModel, mealEditState, value)
                },
            )
        }

        // Meal description field
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.baseUnit2x),
                    end = dimensionResource(R.dimen.baseUnit2x),
                    top = 0.dp,
                    bottom = dimensionResource(R.dimen.baseUnit2x),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The error shows for the key "meal_description_too_short". Input over 500 characters
            // never reaches the view model because onDescriptionChanged drops it.
            RoundedBackgroundEditText(
                inputValue = descriptionValue,
                placeholder = "",
                label = stringResource(R.string.foodtracker_meal_edit_custom_comment),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                isError = mealEditState.validationErrors.contains("meal_description_too_short"),
                singleLine = false,
                onValueChange = { value ->
                    onDescriptionChanged(descriptionValue, viewModel, mealEditState, value)
                },
            )
        }

        // Meal items section
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and the add button share one Box. The text is aligned to the start and the
            // button to the end, and both are centred vertically, so they sit on one header line.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                ResponsiveText(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.baseUnit2x),
                            vertical = dimensionResource(R.dimen.baseUnit),
                        )
                        .align(Alignment.CenterStart),
                    text = stringResource(R.string.foodtracker_meal_edit_other_items),
                    style = VirtuagymTypography().bodyMedium.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                    color = colorResource(R.color.vg_grayscale_090),
                    maxLines = 1,
                )

                // Setting the minimum interactive size to Unspecified stops Material from
                // enlarging the IconButton to its minimum touch target, so the button keeps its
                // own size at the end of the header.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
                ) {
                    IconButton(
                        modifier = Modifier.align(Alignment.CenterEnd)
                            .padding(end = dimensionResource(R.dimen.baseUnit2x)),
                        onClick = { onBackClicked(viewModel) },
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = stringResource(R.string.add_product),
                        )
                    }
                }
            }

            // Loading state
            if (mealEditState.isLoadingMealProducts) {
                // While products load, this box's height is capped at 68dp and the loader is
                // centred in it.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(max = 68.dp)
                        .aspectRatio(1f)
                        .padding(dimensionResource(R.dimen.baseUnit2x)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    brandAwareLoader(modifier = Modifier.align(Alignment.Center))
                }
            } else {
                // Empty state or item list
                if (mealEditState.mealProducts.isEmpty()) {
                    // This shows only when loading has finished and mealProducts is empty. Tapping
                    // it goes through the same handler as the add icon.
                    DashedOutlineEmptyState(
                        titleResId = R.string.foodtracker_meal_edit_dashed_outline_empty_state,
                        enabled = true,
                        onClick = { onBackClicked(viewModel) },
                    )
                } else {
                    // The list is rebuilt on each composition from mealProducts in the same order.
                    // The click and remove callbacks get the unwrapped FoodBrowserItem, not the
                    // product entry.
                    val foodItems = mealEditState.mealProducts.map { it.foodBrowserItem }
                    FoodItemStaticList(
                        foodItems = foodItems,
                        imageLoader = imageLoader,
                        onItemClick = { item ->
                            onFoodItemClicked(viewModel, item)
                        },
                        onRemove = { item ->
                            onFoodItemRemoved(viewModel, item)
                        },
                    )
                }
            }

            // Bottom spacer with navigation bar padding
            Spacer(modifier = Modifier.navigationBarsPadding()
                .padding(
                    vertical = dimensionResource(R.dimen.bottomNavigationBar_height),
                    horizontal = 0.dp,
                ))
        }
    }
}

/**
 * Opens the food list, where a product is picked for the meal.
 */
private fun onBackClicked(viewModel: MealEditViewModel) {
    // The add icon and the empty-state placeholder both route here. The function only calls
    // navigateToDiary on the view model and changes no local state.
    viewModel.navigateToDiary()
}

/**
 * Handle food item clicked - open food detail.
 */
private fun onFoodItemClicked(viewModel: MealEditViewModel, item: FoodBrowserItem) {
    // The tapped item is passed to the view model as is.
    viewModel.openFoodDetail(item)
}

/**
 * Handle food item removed - remove from meal products.
 */
private fun onFoodItemRemoved(viewModel: MealEditViewModel, item: FoodBrowserItem) {
    // Removal is left to the view model. The list on screen is built from mealProducts, so it
    // changes only when the state does.
    viewModel.removeMealProduct(item)
}

/**
 * Handle meal name change.
 */
private fun onNameChanged(
    nameValue: MutableState<TextFieldValue>,
    viewModel: MealEditViewModel,
    mealEditState: MealEditState,
    value: TextFieldValue,
) {
    // The copy keeps the incoming selection and composition together with the text, so the cursor
    // follows the edit. The local field is updated before the view model is told.
    nameValue.value = value.copy(
        text = value.text,
    )

    viewModel.setMealName(nameValue.value.text)

    // Any validation error in the captured state leads to removing "meal_name", even when the only
    // error has another key. With no errors, nothing is removed.
    if (mealEditState.validationErrors.isNotEmpty()) {
        viewModel.removeError("meal_name")
    }
}

/**
 * Handle meal description change; input longer than 500 characters is ignored.
 */
private fun onDescriptionChanged(
    descriptionValue: MutableState<TextFieldValue>,
    viewModel: MealEditViewModel,
    mealEditState: MealEditState,
    value: TextFieldValue,
) {
    // For example, a paste that would make the text 501 characters long is dropped whole, leaving
    // both the field and the view model at the previous text. Text of exactly 500 characters is
    // accepted.
    if (value.text.length <= 500) {
        descriptionValue.value = value.copy(
            text = value.text,
        )

        viewModel.setMealDescription(descriptionValue.value.text)

        // This follows the same pattern as the name field: any error present leads to removing
        // only "meal_description_too_short", and this runs only for accepted input.
        if (mealEditState.validationErrors.isNotEmpty()) {
            viewModel.removeError("meal_description_too_short")
        }
    }
}
