package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.runtime.Composable
import velrato.android.compose.trailing.TrailingText
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState

@Composable
fun SettingsAccountUserAccountOption(
    state: SettingsState,
) {
    // The label comes from state.userAccount, with the default text color.
    TrailingText(
        text = state.userAccount,
    )
}
