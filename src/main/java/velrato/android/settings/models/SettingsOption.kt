/*
 * Holds the display settings and callbacks for one settings entry: icon and tint, title as
 * resource id or text, title style and weight, enable and spin flags, a click handler, and
 * composable slots for trailing and bottom content.
 */
package velrato.android.settings.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Every parameter has a default, so callers pass only what differs; the click handler defaults to
 * null, and both slots default to empty lambdas that draw nothing.
 */
class SettingsOption(
    val iconResId: Int? = null, val iconTintColor: Color? = null,
    val titleResId: Int? = null,
    val title: String = "",
    val titleStyle: TextStyle? = null,
    val titleWeight: FontWeight = FontWeight.Normal,
    val shouldSpinIcon: Boolean = false,
    val isEnabled: Boolean = true,
    val hasBottomPart: Boolean = false,
    val onCardClicked: (() -> Unit)? = null,
    val trailing: @Composable () -> Unit = {},
    val bottomPart: @Composable () -> Unit = {}
)
