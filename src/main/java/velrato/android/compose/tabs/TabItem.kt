/*
 * Models a tab as exactly one of two sealed variants: a text label or a painted icon.
 */
package velrato.android.compose.tabs

import androidx.compose.ui.graphics.painter.Painter

sealed class TabItem {
    data class TextTab(
        val text: String,
    ) : TabItem()

    data class IconTab(
        val icon: Painter,
        val contentDescription: String? = null,
    ) : TabItem()
}
