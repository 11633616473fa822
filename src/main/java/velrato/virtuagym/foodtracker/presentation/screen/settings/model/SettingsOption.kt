/*
 * Holds the data for one settings row: icon, title resource or text with its styling, enabled and
 * spin flags, an optional click handler, and composable slots for trailing and bottom content.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Every parameter has a default, so a row can be built naming only what it needs; both composable
 * slots default to empty lambdas that emit nothing.
 */
class SettingsOption(
    val iconResId: Int? = null,
    val titleResId: Int? = null,
    val title: String = "",
    val titleStyle: TextStyle? = null,
    val titleWeight: FontWeight = FontWeight.Normal,
    val shouldSpinIcon: Boolean = false,
    val isEnabled: Boolean = true,
    val onCardClicked: (() -> Unit)? = null,
    val trailing: @Composable () -> Unit = {},
    val bottomPart: @Composable () -> Unit = {}
)
