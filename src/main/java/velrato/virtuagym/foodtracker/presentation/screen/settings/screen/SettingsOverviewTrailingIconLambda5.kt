package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.runtime.Composable
import velrato.android.compose.trailing.TrailingIcon

// Composable lambda that draws the trailing icon with its default arguments
internal object SettingsOverviewTrailingIconLambda5 {
    /**
     * Takes no parameters, so every settings row using it gets the same icon.
     */
    @Composable
    fun drawTrailingIcon() {
        TrailingIcon()
    }
}
