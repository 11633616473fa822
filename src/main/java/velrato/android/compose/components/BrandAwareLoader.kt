/*
 * Draws a loading spinner from two drawable layers stacked in a centered Box. Each layer spins by
 * its own endlessly repeating angle, and both angles come from one shared infinite transition.
 * Both layers get the same tint.
 */
package velrato.android.compose.components

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.features.common.R

/**
 * The modifier sizes and places only the outer Box, not the images.
 */
@Composable
fun BrandAwareLoader(modifier: Modifier = Modifier, color: PrimaryColor? = null) {
    val infiniteTransition = rememberInfiniteTransition()

    // Layer 1 sweeps from 1500 to 0 degrees, a bit over four turns, in 2200 ms, then plays back in
    // reverse, so the angle never jumps.
    val angleLayer1 by infiniteTransition.animateFloat(
        initialValue = 1500f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2200, delayMillis = 5, easing = CubicBezierEasing(0.6f, 0f, 0.4f, 1f)),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Layer 2 turns the other way, 0 to 1000 degrees, in 1500 ms, so the two layers drift in and
    // out of phase.
    val angleLayer2 by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, delayMillis = 5, easing = CubicBezierEasing(0.6f, 0f, 0.4f, 1f)),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Brand color when given, otherwise the default loader tint from resources
    val colorFilter = if (color != null) ColorFilter.tint(Color(color.color)) else ColorFilter.tint(colorResource(R.color.loader_tint))

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Declared first, so layer 1 is drawn beneath layer 2. A null content description leaves
        // both images out of accessibility.
        Image(
            painter = painterResource(R.drawable.loader_layer_1),
            contentDescription = null,
            modifier = Modifier.rotate(angleLayer1),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )
        Image(
            painter = painterResource(R.drawable.loader_layer_2),
            contentDescription = null,
            modifier = Modifier.rotate(angleLayer2),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )
    }
}
