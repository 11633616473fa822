/*
 * Renders one quick action as a full-width tappable tile showing an icon above a bold title, both
 * taken from resource ids in a QuickActionItem. The item supplies the resources and the tap
 * handler, the constructor color tints only the icon, and the title color comes from a fixed color
 * resource.
 */
package velrato.android.compose.quickactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.contentPadding
import velrato.android.compose.extensions.itemSpacing
import velrato.android.compose.theme.appTypography

class QuickActionContent(
    private val item: QuickActionItem,
    private val color: Color
) {

    @Composable
    fun content(card: ColumnScope) {
        // clickable sits outside the Column's padding, so the padded area around the icon and
        // title also responds to taps and runs item.onClick.
        Box(
            modifier = Modifier
                .clickable(onClick = item.onClick)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .padding(contentPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fixing both width and height at 24.dp sizes the icon the same whatever the
                // drawable's own size, and the tint replaces the drawable's colors.
                Icon(
                    painterResource(item.iconResId),
                    null,
                    tint = color,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
                // The top padding of itemSpacing() is the only gap between icon and title, because
                // the Column uses Arrangement.Top with no spacing of its own.
                Text(
                    text = stringResource(item.titleResId),
                    color = colorResource(R.color.title_text),
                    style = appTypography().bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.padding(top = itemSpacing())
                )
            }
        }
    }
}
