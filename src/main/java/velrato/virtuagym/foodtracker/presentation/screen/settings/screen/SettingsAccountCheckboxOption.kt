package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import velrato.android.compose.trailing.TrailingCheckbox
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState

@Composable
fun SettingsAccountCheckboxOption(
    state: SettingsState,
    onToggle: () -> Unit,
) {
    // Shows state.isChecked as given; the checkbox never changes it, so the caller must update
    // state for the tick to move.
    TrailingCheckbox(
        isChecked = state.isChecked,
        checkedColor = colorResource(
            id = R.color.app_background_color,
        ),
        uncheckedColor = colorResource(
            id = R.color.button_default_outline,
        ),
        // The new checked value is ignored; the caller toggles the setting itself.
        onToggle = { onToggle() },
    )
}
