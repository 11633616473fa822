/*
 * Animates a row of circular dots that grow and shrink in turn. Each dot owns a float Animatable,
 * created once in a remembered list and started by its own LaunchedEffect. The start of each dot
 * is delayed by its index so the pulses follow one another. The float drives two things at once: a
 * scale on the dot's fixed-size box, and a target size for the inner circle that a bouncy spring
 * chases. The size on screen is therefore the product of the two. The previews render the loader
 * in a 100 dp box, once with the defaults and once with a resource colour.
 */
package velrato.android.compose.loader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import velrato.android.features.common.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Preview
@Composable
fun LoaderDefaultPreview() {
    Box(modifier = Modifier.size(100.dp)) {
        ThreeDotLoader()
    }
}

@Preview
@Composable
fun LoaderColoredReproducedPreview() {
    Box(modifier = Modifier.size(100.dp)) {
        ThreeDotLoader(
            dotsColor = colorResource(R.color.A),
            duration = 1000
        )
    }
}

/**
 * A loader of dots that pulse one after another.
 *
 * @param dotsSize size of the dots
 * @param maxSize the maximum size the dots should reach
 * @param duration time it takes for a dot to grow to the maxSize.
 * @param dotsColor color of the dots
 * @param dotsCount number of dots the animation should run.
 */
@Composable
fun ThreeDotLoader(
    dotsSize: Dp = 16.dp,
    maxSize: Dp = 32.dp,
    duration: Int = 1000,
    dotsColor: Color = textColorPrimary(),
    dotsCount: Int = 3
) {
    // The ratio is the scale the dots start from. With the defaults, 16 / 32 gives 0.5. A dotsSize
    // larger than maxSize gives a factor above 1, so the dots would shrink toward 1 instead of
    // growing.
    val minFactor = dotsSize.value / maxSize.value
    val maxFactor = 1f
    val initialValue = minFactor

    // This equals maxSize, because maxFactor is 1. It is remembered without keys, so a later
    // change to maxSize does not update it.
    val dotSize = remember { maxSize * maxFactor }
    // The spring is remembered so every recomposition reuses one spec. Medium-bouncy damping lets
    // the circle overshoot its target before it settles.
    val springSpec: SpringSpec<Dp> = remember {
        spring(
            dampingRatio = Spring.DampingRatioMediumBouncy
        )
    }
    val initialValueKeyFrame = @Composable {
        val coroutineScope = rememberCoroutineScope()

        // The list is built only on first composition: one Animatable per dot, each starting at
        // the minimum factor.
        val animatables =
            remember {
                (0 until dotsCount).map { initialValue }.map { Animatable(it) }
            }

        for ((index, animatable) in animatables.withIndex()) {
            // Keying on the animatable runs this effect once per dot. The animation job itself is
            // launched in the remembered composition scope, not in the effect's own scope.
            LaunchedEffect(animatable) {
                coroutineScope.launch {
                    // Stagger the start of each dot
                    delay((duration / animatables.size).toLong() * index)
                    // Because the repeat is infinite and reverses, this call never returns. The
                    // value swings between the starting factor and 1 for as long as the scope
                    // lives.
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                durationMillis = duration
                            ),
                            repeatMode = RepeatMode.Reverse
                        )
                    )
                }
            }
        }
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each box is fixed at maxSize, so the row keeps a constant width while the dots
            // pulse.
            repeat(dotsCount) { index ->
                Box(
                    modifier = Modifier
                        .size(maxSize)
                        .scale(animatables[index].value),
                    contentAlignment = Alignment.Center
                ) {
                    // The target follows the animated factor, and the spring makes the size lag
                    // and overshoot. Combined with the box scale, a factor of 0.5 aims at 16 dp
                    // inside a box scaled by 0.5, so the circle appears about 8 dp wide.
                    val size by animateDpAsState(
                        targetValue = dotSize * animatables[index].value,
                        animationSpec = springSpec,
                        label = ""
                    )
                    Spacer(
                        modifier = Modifier
                            .size(size)
                            .clip(CircleShape)
                            .background(color = dotsColor)
                    )
                }
            }
        }
    }

    // The lambda is called here so its remembered state belongs to this composable.
    initialValueKeyFrame()
}

/** The theme's colour for text on its surfaces. */
@Composable
fun textColorPrimary(): Color = MaterialTheme.colorScheme.onSurface
