/*
 * Draws a brand loader from two tinted images stacked in the centre of a box, each turned by its
 * own infinite back-and-forth rotation. Both rotations come from one shared infinite transition.
 * The first image swings between 1500 and 0 degrees over 2200 ms and the second between 0 and 1000
 * degrees over 1500 ms, so the two spin at different speeds and their relative angle keeps
 * changing. The tint is the given colour, or the resource colour when none is passed. The
 * lowercase function only forwards its arguments to the loader.
 */
package velrato.android.compose.loader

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
import velrato.android.features.common.R

@Composable
fun BrandAwareLoader(
    modifier: Modifier = Modifier,
    color: Color? = null
) {
    val transition = rememberInfiniteTransition(label = "")
    // The tween lasts 2200 ms after a 5 ms delay, and its ease-in-out curve slows the spin near
    // each turning point. With reverse repeat mode it runs 1500 to 0 and then 0 back to 1500
    // degrees, about four turns each way.
    val animationSpec = tween<Float>(2200, 5, CubicBezierEasing(0.6f, 0f, 0.4f, 1f))
    val animationSpecReverse = infiniteRepeatable<Float>(animationSpec, RepeatMode.Reverse)

    val animation by
    transition.animateFloat(1500f, 0f, animationSpecReverse, label = "")

    // Reverse
    val animationSpec2 = tween<Float>(1500, 5, CubicBezierEasing(0.6f, 0f, 0.4f, 1f))
    val animationSpecReverse2 = infiniteRepeatable<Float>(animationSpec2, RepeatMode.Reverse)

    // The 1500 ms period differs from the first image's 2200 ms, so the two images only rarely
    // pass through the same phase together.
    val animation2 by
    transition.animateFloat(0f, 1000f, animationSpecReverse2, label = "")

    // The same filter tints both images, so a passed colour recolours the whole loader.
    val colorFilter = if (color != null) ColorFilter.tint(color) else ColorFilter.tint(colorResource(R.color.B))

    Box(modifier = modifier, contentAlignment = Alignment.Center){
        Image(
            painter = painterResource(id = R.drawable.F),
            contentDescription = null,
            modifier = Modifier
                .rotate(animation),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter,
        )
        // This image is drawn after the first, so it sits on top of it.
        Image(
            painter = painterResource(id = R.drawable.G),
            contentDescription = null,
            modifier = Modifier
                .rotate(animation2),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter,
        )
    }
}

/** The loader under the name the screens call it by. */
@Composable
fun brandAwareLoader(modifier: Modifier = Modifier, color: Color? = null) = BrandAwareLoader(modifier, color)
