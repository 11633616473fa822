/*
 * Shows an alert dialog under the full-name header that displays the settings view model's current
 * error message in red. Either button asks the view model to dismiss the dialog. Only the right
 * button also runs the caller's confirmAction, and it does so after the dismissal request.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import velrato.android.compose.components.BrandAwareAlertDialog
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@Composable
fun FullNameErrorDialog(
    viewModel: SettingsViewModel,
    confirmAction: () -> Unit
) {
    val dialogData = viewModel.state()

    // The right-button handler calls dismissDialog before confirmAction, so the view model gets
    // the dismissal request before the caller's follow-up work starts.
    BrandAwareAlertDialog(
        titleResId = R.string.profile_full_name_header,
        onRightButtonClicked = {
            viewModel.dismissDialog()
            confirmAction.invoke()
        },
        dialogMainComponent = {
            Text(
                text = dialogData.errorMessage,
                modifier = Modifier.padding(dimensionResource(id = R.dimen.space_m)),
                color = colorResource(id = R.color.red)
            )
        },
        onLeftButtonClicked = { viewModel.dismissDialog() }
    )
}
