/*
 * Shows a dialog for editing the user's first and last name, with both fields seeded from view
 * model state. Confirming trims both names and always closes this dialog first. A request is sent
 * only when both names are non-blank and differ from the given userDetails. A blank name skips the
 * request and opens the error dialog with a local message. Request results are handled in the
 * subscription: success updates userDetails and notifies the view model, and a thrown error opens
 * the same error dialog.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue

import velrato.android.common.structure.domain.UserDetails
import velrato.android.compose.components.BrandAwareAlertDialog
import velrato.android.compose.components.DialogInputTextField
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@Composable
fun EditFullNameDialog(
    viewModel: SettingsViewModel,
    userDetails: UserDetails
) {
    val state = viewModel.collectState()
    val context = LocalContext.current
    // remember keeps the typed text across recompositions, and the fields are not reset if state
    // changes while the dialog is open.
    var firstNameState by remember { mutableStateOf(TextFieldValue(state.firstName)) }
    var lastNameState by remember { mutableStateOf(TextFieldValue(state.lastName)) }
    BrandAwareAlertDialog(
        onDismissRequest = { viewModel.dismissDialog() },
        onRightButtonClicked = {
            val firstName = firstNameState.text.trim()
            val lastName = lastNameState.text.trim()

            viewModel.dismissDialog()
            if (!(userDetails.firstName == firstName && userDetails.lastName == lastName) &&
                !(firstName.isBlank() || lastName.isBlank())) {
                viewModel.showLoader()
                // Both callbacks hide the loader, so it is cleared on success, on an unsuccessful
                // response and on a thrown error.
                viewModel.updateFullName(firstName, lastName).subscribe({
                    viewModel.hideLoader()
                    // An unsuccessful response only hides the loader: userDetails stays as it was
                    // and no error dialog opens.
                    if (it.isSuccessful) {
                        userDetails.setFullName(firstName, lastName)
                        viewModel.onFullNameUpdated()
                    }
                }, { throwable ->
                    viewModel.hideLoader()
                    // If the throwable has no message, the error dialog still opens, showing
                    // whatever error message was set last.
                    throwable.message?.let { viewModel.setErrorMessage(it) }
                    viewModel.showDialog(SettingsViewModel.DialogState.FULL_NAME_ERROR)
                })
            }

            // Error messages for a blank first or last name
            val errorMessageResId = when {
                // The branches are checked in order, so when both names are blank only the
                // first-name message is used.
                firstName.isBlank() -> {
                    2131888581
                }

                lastName.isBlank() -> {
                    2131888582
                }

                else -> {
                    // Both names are non-blank here, so no local error is raised. The request
                    // above may still have run.
                    null
                }
            }

            errorMessageResId?.run {
                // run binds the non-null id as this, so getString receives it directly.
                viewModel.setErrorMessage(context.getString(this))
                viewModel.showDialog(SettingsViewModel.DialogState.FULL_NAME_ERROR)
            }
        },
        dialogMainComponent = {
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DialogInputTextField(
                    inputValue = firstNameState,
                    labelResId = R.string.menu_account_field_first_name,
                    onValueChange = { newFirstName -> firstNameState = TextFieldValue(newFirstName) }
                )
                // Separates the two fields using the shared page spacing dimension.
                Spacer(modifier = Modifier.size(dimensionResource(velrato.android.compose.R.dimen.spacing_page)))
                DialogInputTextField(
                    inputValue = lastNameState,
                    labelResId = R.string.menu_account_field_last_name,
                    onValueChange = { newLastName -> lastNameState = TextFieldValue(newLastName) }
                )
            }
        })
}
