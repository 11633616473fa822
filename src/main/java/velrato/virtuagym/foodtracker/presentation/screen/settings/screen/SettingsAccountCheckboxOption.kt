package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.android.compose.trailing.TrailingCheckbox
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState

@Composable
fun SettingsAccountCheckboxOption(
    state: SettingsState,
    onToggle: () -> Unit,
) {
    // Shows the wheelchair condition as given; the checkbox never changes it, so the caller must
    // update state for the tick to move.
    TrailingCheckbox(
        checked = state.physicalCondition == PhysicalCondition.WHEELCHAIR,
        checkedTrackColor = colorResource(
            id = R.color.app_background_color,
        ),
        uncheckedTrackColor = colorResource(
            id = R.color.button_default_outline,
        ),
        // The new checked value is ignored; the caller toggles the setting itself.
        onCheckedChange = { onToggle() },
    )
}
