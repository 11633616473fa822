/*
 * Defines a sample settings row and its filler slots, with fixed values, for use as a preview.
 */
package velrato.android.settings.reusable_components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.trailing.TrailingText

/**
 * Enables spinning, compact layout and a no-op click so one sample shows those states; the title
 * uses the medium body style.
 */
internal val settingsRowPreview: @Composable () -> Unit = {
    val bodyMedium = virtuagymTypography().bodyMedium
    SettingsRow(
        iconRes = R.drawable.m,
        title = "Settings Option",
        style = bodyMedium,
        titleWeight = FontWeight.Normal,
        rotateIcon = true,
        isEnabled = true,
        isCompact = true,
        onClick = {},
        trailing = previewTrailing,
        bottomPart = previewBottomPart,
    )
}

/**
 * Trailing slot showing fixed black text through the shared trailing-text component.
 */
private val previewTrailing: @Composable () -> Unit = {
    TrailingText(
        text = "Just now",
        color = Color.Black
    )
}

/**
 * Empty, so nothing is drawn under the sample row.
 */
private val previewBottomPart: @Composable () -> Unit = {
}
