package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import velrato.android.compose.trailing.TrailingText
import velrato.virtuagym.foodtracker.presentation.screen.settings.SettingsState

@Composable
fun SettingsAccountLanguageOption(
    state: SettingsState,
    color: Color,
) {
    // The label comes from state.databaseLanguage; color is passed in so the caller picks the text
    // tint.
    TrailingText(
        text = state.databaseLanguage,
        color = color,
    )
}
