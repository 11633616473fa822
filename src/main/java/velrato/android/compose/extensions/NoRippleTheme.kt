/*
 * Defines a ripple theme that shows no ripple, and the file-level suppression allows implementing
 * the deprecated RippleTheme interface.
 */
@file:Suppress("DEPRECATION_ERROR")

package velrato.android.compose.extensions

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor() = Color.Transparent

    /**
     * All four alphas are zero, so no interaction state draws a visible ripple.
     */
    @Composable
    override fun rippleAlpha() =
        RippleAlpha(
            draggedAlpha = 0.0f,
            focusedAlpha = 0.0f,
            hoveredAlpha = 0.0f,
            pressedAlpha = 0.0f
        )
}
