/*
 * Shows a 28 dp tinted icon centered in a 48 dp circular tap target. RoundedCornerShape(50) means
 * 50 percent corners, which turns the square into a circle.
 */
package velrato.android.compose.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PickerButton(
    iconResId: Int,
    iconTint: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the press ripple is confined to the circle instead of the
    // square bounds.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .size(48.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) on the icon overrides the Box's TopStart content alignment for this child.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .align(Alignment.Center),
            tint = iconTint,
        )
    }
}
