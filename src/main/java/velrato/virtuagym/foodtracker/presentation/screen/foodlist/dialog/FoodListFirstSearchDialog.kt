/*
 * Builds an alert dialog whose message and cancelability depend on whether the user's language
 * code is in a fixed supported list. Both message variants embed the language's display name.
 * Every button and dismiss path ends in viewModel.dismissDialog(), and the confirm button calls
 * goToAccountSettings() first.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListViewModel

import java.util.Locale

@Composable
fun FoodListFirstSearchDialog(
    viewModel: FoodListViewModel,
    userLanguageCode: String,
) {
    val title = R.string.foodtracker_restricted_country_title
    // The name is shown in the device's default locale, so "de" becomes "German" on an English
    // device.
    val userLanguageName = Locale(userLanguageCode).displayLanguage
    // The match is exact and case-sensitive, so "EN" or "en-US" picks the second message.
    val message = if (userLanguageCode in supportedLanguageCodes) {
        stringResource(
            R.string.foodtracker_search_without_proper_location_accept_lang_loc,
            userLanguageName,
        )
    } else {
        stringResource(
            R.string.foodtracker_search_without_proper_language_accept_loc,
            userLanguageName,
        )
    }

    // Cancelable only for supported languages, using the same list check as the message choice.
    BrandAwareAlertDialog(
        titleResId = title,
        onDismissRequest = {
            viewModel.dismissDialog()
        },
        dialogMainComponent = {
            Text(
                text = message,
                color = colorResource(id = R.color.gray),
            )
        },
        isCancelable = userLanguageCode in supportedLanguageCodes,
        confirmLabelResId = R.string.foodtracker_search_without_proper_confirm,
        dismissLabelResId = R.string.foodtracker_search_without_proper_cancel,
        onRightButtonClicked = {
            viewModel.goToAccountSettings()
            viewModel.dismissDialog()
        },
        onDismissButtonClicked = {
            viewModel.dismissDialog()
        },
    )
}

/**
 * Plain lowercase two-letter codes, matched with a linear contains check.
 */
private val supportedLanguageCodes = listOf("nl", "en", "de", "pt", "es", "fr", "it")
