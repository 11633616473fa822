/*
 * Two composables make up the onboarding step for choosing the food database language. The page
 * shows a title, a description and a dropdown with the current language's display name. Tapping
 * the dropdown asks the view model to show or hide the bottom sheet. The sheet content lists every
 * language and, on a pick, stores the chosen code and closes itself. Both composables map between
 * names and codes by position in `Language.getNamesAndCodes()`, so they rely on its two lists
 * being parallel.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.common.data.Language
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.android.compose.components.Dropdown
import velrato.android.compose.extensions.withTestTag
import velrato.android.compose.theme.getVirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FoodDatabaseLanguageBottomSheetContent(
    viewModel: OnboardingViewModel,
    state: OnboardingState,
    sheetState: SheetState,
    scope: CoroutineScope,
) {
    // first holds the display names, second the matching language codes
    val languages = Language.getNamesAndCodes()
    val languagesNames = languages.first
    val languagesLocaleTags = languages.second

    SingleChoiceBottomSheetContent(
        sheetState = sheetState,
        titleRes = R.string.popup_setup_preferredfooddblang_title,
        itemNames = languagesNames,
        selectedIndex = languagesLocaleTags.indexOf(state.foodDatabaseLanguage),
        onDismiss = {
            viewModel.hideBottomSheet()
        },
        onItemClicked = {
            viewModel.setFoodDatabaseLanguage(languagesLocaleTags[it])
            scope.launch {
                // `hide()` suspends until the sheet's hide animation ends, so the view model's
                // visibility flag is cleared only after the sheet is off screen. The dismiss path
                // above clears the flag directly.
                sheetState.hide()
                viewModel.hideBottomSheet()
            }
        }
    )
}

@Composable
fun OnboardingFoodDatabaseLanguagePage(viewModel: OnboardingViewModel) {
    val state = viewModel.collectState()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The title is centered, with a fixed 60dp side padding that narrows the area it wraps in.
        Text(
            text = stringResource(R.string.virtuagym_setup_preferredfooddblang),
            modifier = Modifier
                .withTestTag("onboarding_title_food_database_language")
                .padding(
                    vertical = dimensionResource(R.dimen.spacing_xs),
                    horizontal = 60.dp
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.text_primary),
            style = getVirtuagymTypography().displayMedium,
            fontWeight = FontWeight.SemiBold,
        )

        val desc = stringResource(R.string.popup_setup_preferredfooddblang_desc)
        // The description is centered and limited to 75% of the column width.
        Text(
            text = desc,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.75f)
                .padding(
                    top = dimensionResource(R.dimen.spacing_small),
                    bottom = dimensionResource(R.dimen.spacing_xs)
                ),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.extra_text),
            style = getVirtuagymTypography().bodyMedium,
        )

        val languages = Language.getNamesAndCodes()
        val languagesNames = languages.first
        // This requires the stored language to be one of the listed codes. Otherwise `indexOf`
        // returns -1 and the name lookup throws.
        val selectedLanguage = languagesNames[languages.second.indexOf(state.foodDatabaseLanguage)]

        Dropdown(
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_xs)),
            selectedValue = selectedLanguage
        ) {
            // Each tap on the dropdown toggles the sheet: it closes the sheet when open and
            // requests the language sheet when closed.
            if (state.isBottomSheetVisible) {
                viewModel.hideBottomSheet()
            } else {
                viewModel.showBottomSheet(OnboardingViewModel.BottomSheetState.LANGUAGE)
            }
        }
    }
}
