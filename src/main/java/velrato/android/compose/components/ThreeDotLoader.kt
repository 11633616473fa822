/*
 * Draws a row of three circular dots whose opacity pulses between minAlpha and full, each dot
 * starting later than the one before, so the pulse travels across the row. Three Animatable values
 * hold the alphas. One coroutine per dot drives its value, and the row reads those values while
 * composing, so each animation frame redraws the dots.
 */
package velrato.android.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun ThreeDotLoader(
    color: Color,
    modifier: Modifier = Modifier,
    dotSize: Dp = 8.dp,
    duration: Int = 600,
    minAlpha: Float = 0.3f
) {
    // Each Animatable is remembered, so its value survives recomposition. The list is rebuilt on
    // every recomposition but holds the same three objects.
    val anims = listOf(
        remember { Animatable(minAlpha) },
        remember { Animatable(minAlpha) },
        remember { Animatable(minAlpha) }
    )
    // Keyed on Unit, each effect starts once when the loader enters composition and is cancelled
    // when it leaves, so later changes to duration do not restart it. With duration 600, the dots
    // start after 0, 200 and 400 ms.
    anims.forEachIndexed { index, anim ->
        LaunchedEffect(Unit) {
            // Stagger each dot's start so the pulses follow one another
            delay((duration / anims.size).toLong() * index)
            // Reverse mode runs from minAlpha up to 1f over duration ms and back again forever, so
            // this call never returns while the effect lives.
            anim.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = duration),
                    repeatMode = RepeatMode.Reverse
                )
            )
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A 6 dp spacer goes between neighbouring dots, with none before the first.
        anims.forEachIndexed { index, anim ->
            if (index != 0) Spacer(modifier = Modifier.width(6.dp))
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(color.copy(alpha = anim.value))
            )
        }
    }
}
