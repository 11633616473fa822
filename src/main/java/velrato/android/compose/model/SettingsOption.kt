/*
 * Groups the data for one settings option: icon and tint, title text and style, flags, a click
 * handler and composable slots.
 */
package velrato.android.compose.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Defaults leave the icon, tint, title id, style and click handler null, and both composable slots
 * empty.
 */
class SettingsOption(
    val iconResId: Int? = null,
    val iconTintColor: Color? = null,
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
