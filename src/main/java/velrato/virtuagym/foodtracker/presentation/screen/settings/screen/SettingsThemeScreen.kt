/*
 * Renders an appearance settings screen that lists three theme choices, with the values -1, 1 and
 * 2, as rows of one SettingsListCard. The row whose value equals the view model's appTheme gets a
 * green check mark. Tapping a row calls changeAppTheme with that value, and the completion
 * callback finishes the hosting activity. The back button either finishes that activity or pops
 * the navigation stack, depending on shouldFinish.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.android.compose.trailing.TrailingIcon
import velrato.android.settings.models.SettingsOption
import velrato.android.settings.reusable_components.SettingsListCard
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@Composable
fun SettingsThemeScreen(
    model: SettingsViewModel,
    navController: NavController,
    shouldFinish: Boolean,
) {
    // The safe cast gives null when the context is not a FoodSettingsActivity, so every finish
    // call below goes through ?. and then does nothing.
    val activity = LocalContext.current as? FoodSettingsActivity
    // State is read once per composition, and the trailing lambdas capture it, so the check marks
    // follow this snapshot until the screen recomposes.
    val state = model.getSettingsState()

    // Each option shows a check mark when its theme value is the selected one
    val optionList = listOf(
        SettingsOption(
            title = stringResource(R.string.food_theme_follow_system),
            onCardClicked = remember(model, activity) {
                {
                    // The activity is finished only inside the callback given to changeAppTheme,
                    // so the view model decides when, or whether, that happens. Keying remember on
                    // model and activity reuses the same click lambda across recompositions unless
                    // one of them changes.
                    model.changeAppTheme(theme = -1) {
                        activity?.finish()
                    }
                }
            },
            titleStyle = virtuagymTypography().bodyMedium,
            trailing = {
                when (state.appTheme) {
                    -1 -> TrailingIcon(iconRes = R.drawable.ic_check, colorRes = R.color.green_500)
                    else -> {}
                }
            },
        ),
        SettingsOption(
            title = stringResource(R.string.food_theme_light_mode),
            onCardClicked = remember(model, activity) {
                {
                    model.changeAppTheme(theme = 1) {
                        activity?.finish()
                    }
                }
            },
            titleStyle = virtuagymTypography().bodyMedium,
            trailing = {
                when (state.appTheme) {
                    // Each trailing block matches a single value, so at most one row is checked;
                    // an appTheme outside -1, 1 and 2 leaves every row unchecked.
                    1 -> TrailingIcon(iconRes = R.drawable.ic_check, colorRes = R.color.green_500)
                    else -> {}
                }
            },
        ),
        SettingsOption(
            title = stringResource(R.string.food_theme_dark_mode),
            onCardClicked = remember(model, activity) {
                {
                    model.changeAppTheme(theme = 2) {
                        activity?.finish()
                    }
                }
            },
            titleStyle = virtuagymTypography().bodyMedium,
            trailing = {
                when (state.appTheme) {
                    2 -> TrailingIcon(iconRes = R.drawable.ic_check, colorRes = R.color.green_500)
                    else -> {}
                }
            },
        ),
    )

    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            VgTopAppBar(
                title = stringResource(R.string.appearance),
                onBackNavigationButtonClicked = remember(shouldFinish, activity, navController) {
                    {
                        // shouldFinish is a remember key, so a changed flag builds a new lambda
                        // instead of keeping the old value captured.
                        if (shouldFinish) {
                            activity?.finish()
                        } else {
                            // When shouldFinish is true but the cast gave null, back does nothing;
                            // otherwise this returns to the previous destination.
                            navController.popBackStack()
                        }
                    }
                },
            )
        },
        containerColor = colorResource(id = R.color.food_grey_2),

    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A fixed gap from the dimension resource separates the top bar from the card list.
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.velrato_spacing_20),
                ),
            )

            // Rows appear in optionList order: follow system, light, then dark.
            SettingsListCard(
                options = optionList,
            )
        }
    }
}
