/*
 * Draws a 56 dp high clickable row with a dashed border, an optional 24 dp icon and a bold
 * uppercased label, centered both ways. Each color left null falls back to an IQTheme color; these
 * are resolved once at the top and then shared by the modifier chain and both children.
 */
package velrato.android.compose.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BrandedDashedBorderActionButton(
    text: String,
    width: Dp,
    iconResId: Int? = null,
    tint: Color? = null,
    borderColor: Color? = null,
    backgroundColor: Color? = null,
    onClick: () -> Unit,
) {
    val internalText = text.uppercase()
    // Null colors fall back to theme values: border to themeAccent, background to background, and
    // tint to textPrimary.
    val internalBorderColor = borderColor ?: IQTheme.colors.themeAccent
    val internalBackgroundColor = backgroundColor ?: IQTheme.colors.background
    val internalIconTint = tint ?: IQTheme.colors.textPrimary

    // drawDashedBorder comes first in the chain, so it wraps the width, height, background and
    // click modifiers that follow it.
    Row(
        modifier = Modifier
            .drawDashedBorder(internalBorderColor)
            .width(width)
            .height(56.dp)
            .background(internalBackgroundColor)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // With no icon, neither the icon nor the spacer is emitted, so the label sits alone in the
        // center of the row.
        if (iconResId != null) {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                tint = internalIconTint,
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(4.dp))
        }
        // The label reuses the icon tint as its text color, so one tint colors both the icon and
        // the text.
        Text(
            text = internalText,
            color = internalIconTint,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
