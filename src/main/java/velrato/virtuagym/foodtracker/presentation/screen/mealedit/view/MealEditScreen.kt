/*
 * Draws the meal editor with Compose: first a dialog picked from the state's dialogState, then a
 * Scaffold with a top bar, a done button, and either a loader or MealEditPage. Every user action
 * goes to MealEditViewModel. Leaving the screen goes through MealEditActivity, either by finish or
 * by onMealSaved with a result. The done button runs the checks and shows at most one dialog for
 * them, then closes, asks about planned meals, or saves. Dialogs close by moving dialogState back
 * to NONE.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.button.RoundedActionButtonImpl
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.extensions.Keyboard
import velrato.android.compose.extensions.keyboardState
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.topbar.VgTopAppBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealEditState
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealEditViewModel

import kotlinx.coroutines.launch

/**
 * The activity is used only to finish the screen or to hand back the saved meal, and imageLoader
 * is passed on to MealEditPage.
 */
@Composable
fun MealEditScreen(
    activity: MealEditActivity,
    viewModel: MealEditViewModel,
    imageLoader: ImageLoader
) {
    // The keyboard state drives whether the done button is shown.
    val keyboardStatus by keyboardState()
    // Any status other than Opened counts as closed, which shows the done button.
    val isKeyboardOpened = keyboardStatus == Keyboard.Opened
    // The state collected here is used for rendering, but the done handler reads viewModel.state
    // again after clearing errors, because this snapshot can be older than that.
    val state = viewModel.collectState()
    // MealEditPage shares this scroll state, and the top bar reads it to draw its elevation once
    // the page is scrolled past the top.
    val scrollState = rememberScrollState()
    // This scope is tied to the composition, so a save launched from it is cancelled if the screen
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // The state holds one dialog at a time. Each dialog's callbacks only move dialogState, finish
    // the activity or start a save.
    when (state.dialogState) {
        MealEditState.DialogState.FOOD_ITEM_SIZE -> {
            // Shown when the done check finds no products. Both the button and a tap outside only
            // close it.
            BrandAwareAlertDialog(
                titleResId = 2131952514,
                onRightButtonClicked = {
                    viewModel.showDialog(MealEditState.DialogState.NONE)
                },
                dialogMainComponent = {
                    Text(text = stringResource(id = R.string.food_tracker_food_instance_size_overflow_error_body))
                },
                isCancelable = true,
                onDismissRequest = {
                    viewModel.showDialog(MealEditState.DialogState.NONE)
                }
            )
        }
        // In this dialog the negative button finishes the activity and drops the edits, while the
        // positive button only hides the dialog and keeps the user on the screen.
        MealEditState.DialogState.DISCARD_MEAL_EDIT -> {
            BrandAwareAlertDialog(
                titleResId = 2131952438,
                onRightButtonClicked = {
                    viewModel.showDialog(MealEditState.DialogState.NONE)
                },
                dialogMainComponent = {
                    Text(text = stringResource(id = R.string.descard_meal_changes))
                },
                confirmLabelResId = R.string.discard_changes,
                dismissLabelResId = 2131952438,
                onDismissButtonClicked = {
                    activity.finish()
                },
                onDismissRequest = {
                    viewModel.showDialog(MealEditState.DialogState.NONE)
                }
            )
        }
        // This dialog and SAVE_ERROR close through dismissDialog, while the others set the state
        // to NONE through showDialog.
        MealEditState.DialogState.MEAL_WITHIN_MEAL_ERROR -> {
            BrandAwareAlertDialog(
                titleResId = 2131952514,
                onRightButtonClicked = {
                    viewModel.dismissDialog()
                },
                dialogMainComponent = {
                    Text(text = stringResource(id = R.string.food_tracker_error_meal_time_interval_descrption))
                },
                isCancelable = true,
                onDismissRequest = {
                    viewModel.dismissDialog()
                }
            )
        }
        // Opened by the done button when the description key is the first error it matches.
        MealEditState.DialogState.MEAL_DESCRIPTION_SIZE -> {
            BrandAwareAlertDialog(
                titleResId = 2131952514,
                onRightButtonClicked = {
                    viewModel.showDialog(MealEditState.DialogState.NONE)
                },
                dialogMainComponent = {
                    Text(text = stringResource(id = R.string.food_tracker_meal_description_too_short_error))
                },
                isCancelable = true,
                onDismissRequest = {
                    viewModel.showDialog(MealEditState.DialogState.NONE)
                }
            )
        }
        // Set by the view model when saving throws. Closing it keeps the edits, and
        // hasMealInfoChanged is still true, so done can be tapped again.
        MealEditState.DialogState.SAVE_ERROR -> {
            BrandAwareAlertDialog(
                titleResId = 2131952514,
                onRightButtonClicked = {
                    viewModel.dismissDialog()
                },
                dialogMainComponent = {
                    Text(text = stringResource(id = R.string.food_tracker_meal_planner_meal_save_failure))
                },
                isCancelable = true,
                onDismissRequest = {
                    viewModel.dismissDialog()
                }
            )
        }

        // Opened instead of saving when the meal has a food instance. The right button saves in
        // place in this screen's scope, the dismiss button saves a new meal in the view model's
        // own scope, and a tap outside closes the dialog without saving.
        MealEditState.DialogState.IMPACT_ON_PREVOUSLY_PLANNED_MEALS -> {
            BrandAwareAlertDialog(
                titleResId = 2131953498,
                onRightButtonClicked = {
                    coroutineScope.launch {
                        // Choosing to apply changes to all meals passes true to onMealSaved, while
                        // the no-food-instance path in the done button passes only the start time.
                        viewModel.applyChangesToAllMeals { startTime ->
                            activity.onMealSaved(startTime, true)
                        }
                    }
                },
                dialogMainComponent = {
                    Text(text = stringResource(id = R.string.meal_save_modal_description))
                },
                confirmLabelResId = R.string.meal_save_modal_option_1,
                dismissLabelResId = R.string.meal_save_modal_option_2,
                onDismissButtonClicked = {
                    viewModel.saveAsNewMeal { startTime ->
                        activity.onMealSaved(startTime)
                    }
                },
                onDismissRequest = {
                    viewModel.showDialog(MealEditState.DialogState.NONE)
                }
            )
        }


        else -> {
            // Every other dialog state, including NONE, draws a 1 dp spacer, so no dialog is on
            // screen.
            Spacer(modifier = Modifier.size(1.dp))
        }
    }

    // The status bar inset goes on the Scaffold, and the done button adds its own navigation bar
    // inset.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            val title = if (state.isEditing) {
                // isEditing is true only when onCreate found a stored definition, so a new meal
                // gets the add title.
                R.string.food_tracker_edit_consumed_meal
            } else {
                R.string.add_meal
            }
            VgTopAppBar(
                title = stringResource(id = title),
                navigationIconRes = R.drawable.ic_close.takeIf { !state.isSaving },
                elevated = scrollState.value > 0,
                centered = true,
                onBackNavigationButtonClicked = {
                    if (viewModel.canSaveMeal()) {
                        // When there is something that could be saved, closing asks for
                        // confirmation first, otherwise the screen just finishes.
                        viewModel.showDialog(MealEditState.DialogState.DISCARD_MEAL_EDIT)
                    } else {
                        // No result is set, so the caller receives RESULT_CANCELED.
                        activity.finish()
                    }
                }
            )
        },
        floatingActionButton = {
            if (!isKeyboardOpened) {
                // The done button is hidden while the keyboard is open, so it can't cover the
                // fields being typed into.
                RoundedActionButtonImpl(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_medium),
                            vertical = dimensionResource(id = R.dimen.spacing_small)
                        )
                        .navigationBarsPadding()
                        .fillMaxWidth(),
                    enabled = !state.isSaving,
                    text = R.string.merchant_menu_item_done,
                    textColor = colorResource(id = R.color.white),
                    onClick = {
                        viewModel.clearValidationErrors()
                        // The latest state is read here, as the call above updates it.
                        if (viewModel.state.validationErrors.isEmpty()) {
                            // Unchanged meal info closes the screen without saving, so tapping
                            // done on an untouched meal writes nothing.
                            if (!state.hasMealInfoChanged) {
                                // The older snapshot is enough here, since clearValidationErrors
                                // changes only the error list and not this flag.
                                activity.finish()
                            } else {
                                coroutineScope.launch {
                                    // When the meal has food instances, saving goes through the
                                    // planned-meals dialog, where the user picks between updating
                                    // every planned meal and saving a new meal.
                                    if (viewModel.hasFoodInstance()) {
                                        // This only opens the dialog, and nothing is saved until
                                        // one of its buttons is tapped.
                                        viewModel.showImpactOnPlannedMeals()
                                    } else {
                                        // onMealSaved then uses its default of false for applying
                                        // to all meals.
                                        viewModel.applyChangesToAllMeals { startTime ->
                                            activity.onMealSaved(startTime)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Validation errors are matched by these literal keys, so renaming a
                            // key on the view model side silently drops its dialog.
                            val isFoodCountInvalid = viewModel.state.validationErrors.contains("meal_food_item_count")
                            val isNameInvalid = viewModel.state.validationErrors.contains("meal_name")
                            val isDescriptionInvalid = viewModel.state.validationErrors.contains("meal_description_too_short")
                            // Only one dialog is shown per tap, so the food item count error wins
                            // over the name and description errors when several are present.
                            viewModel.showDialog(
                                when {
                                    // The first matching branch wins. A blank name with no
                                    // products gives FOOD_ITEM_SIZE, while a blank name alone
                                    // gives NONE.
                                    isFoodCountInvalid -> MealEditState.DialogState.FOOD_ITEM_SIZE
                                    // A name error opens no dialog and falls through to NONE, so
                                    // the name problem is left to be shown on the page rather than
                                    // in a popup.
                                    isNameInvalid -> MealEditState.DialogState.NONE
                                    isDescriptionInvalid -> MealEditState.DialogState.MEAL_DESCRIPTION_SIZE
                                    else -> MealEditState.DialogState.NONE
                                }
                            )
                        }
                    }
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = colorResource(id = R.color.gray_light)
    ) {
        // The Scaffold's content padding keeps the page clear of the top bar.
        Box(modifier = Modifier.padding(it)) {
            // While saving, the loader replaces the page, and both the close icon and the done
            // button are turned off, so the user can't leave or save a second time during a save.
            if (state.isSaving) {
                // The view model resets isSaving on success and on failure, so the page comes back
                // after a failed save.
                brandAwareLoader(Modifier.fillMaxSize())
            } else {
                MealEditPage(
                    viewModel = viewModel,
                    imageLoader = imageLoader,
                    scrollState = scrollState
                )
            }
        }
    }
}
