/*
 * Supplies a color set mapped from the current Material 3 color scheme. It also provides a
 * modifier that draws a dashed rectangular outline behind the content.
 */
package velrato.android.compose.button

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** The colours the branded buttons fall back on, taken from the current Material theme. */
object IQTheme {
    /**
     * This is a read-only composable getter, so each read builds a new IQColors from the color
     * scheme in scope.
     */
    val colors: IQColors
        @Composable
        @ReadOnlyComposable
        get() = IQColors(
            themeAccent = MaterialTheme.colorScheme.primary,
            background = MaterialTheme.colorScheme.background,
            textPrimary = MaterialTheme.colorScheme.onBackground,
        )
}

class IQColors(val themeAccent: Color, val background: Color, val textPrimary: Color)

/** A 1 dp dashed outline along the bounds. */
fun Modifier.drawDashedBorder(color: Color): Modifier = drawBehind {
    /**
     * Dash and gap are both 4 dp, so at a density of 2.5 each is 10 px.
     */
    val dash = 4.dp.toPx()
    drawRect(color, style = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash))))
}
