/*
 * Draws one dot per pager page in a row and overlays a start-aligned bar spanning from the first
 * dot to the current page's dot. The bar's width is scaled by a remembered animated progress, and
 * each page change restarts a two-step animation of it.
 */
package velrato.android.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import velrato.android.features.common.R

@Composable
fun ProgressiveHorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current,
    inactiveColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    dotSize: Dp = dimensionResource(id = R.dimen.pager_indicator_dot_size),
    shape: Shape = CircleShape
) {
    // Starts at 1, so the bar shows its full span until the first page change.
    val progressAnimatable = remember { Animatable(1f) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // Gaps equal dotSize, so with 8dp dots on page 2 the bar is (3 × 8 + 8 × 2) = 40dp at
        // progress 1: three dots plus two gaps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dotSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (index in 0 until pagerState.pageCount) {
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .background(
                            color = inactiveColor,
                            shape = shape
                        )
                )
            }
        }

        // Active bar covers the dots up to the current page, scaled by the animated progress
        Box(
            modifier = Modifier
                .size(
                    width = ((pagerState.currentPage + 1) * dotSize +
                        dotSize * pagerState.currentPage) *
                        progressAnimatable.value,
                    height = dotSize
                )
                .background(
                    color = activeColor,
                    shape = shape
                )
        )

        // Keyed on the current page, so a page change cancels any running sequence and starts it
        // again.
        LaunchedEffect(pagerState.currentPage) {
            // With 5 pages on page 2 this is (5 + 102 - 2) / 100 = 1.05, dropping by 0.01 per
            // later page.
            val savedProgress = (pagerState.pageCount + 102f - pagerState.currentPage) / 100f
            // Eases to 1 with a tween, starting at an initial velocity of 0.5.
            progressAnimatable.animateTo(
                targetValue = 1f,
                TweenSpec(
                    easing = LinearOutSlowInEasing
                ),
                500f / 1000f
            )
            // Runs only after the tween finishes, using the default spring.
            progressAnimatable.animateTo(savedProgress)
        }
    }
}
