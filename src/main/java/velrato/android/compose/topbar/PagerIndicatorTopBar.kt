/*
 * Draws a Material 3 top app bar whose title slot holds a progressive pager indicator and whose
 * navigation slot holds a clickable icon. One caller-owned PagerState drives both slots. Its page
 * count decides whether the indicator appears, and its current page picks which icon drawable is
 * drawn. The bar only reads that state and forwards clicks to onIconClick. Window insets are all
 * zero, so the bar adds no system-bar padding of its own.
 */
package velrato.android.compose.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import velrato.android.compose.R
import velrato.android.compose.components.ProgressiveHorizontalPagerIndicator

@Composable
fun PagerIndicatorTopBar(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    showShadow: Boolean = false,
    showNavIcon: Boolean = true,
    onIconClick: () -> Unit,
) {
    // A 4.dp shadow appears only when showShadow is true; 0.dp draws none.
    TopAppBar(
        modifier = modifier
            .shadow(if (showShadow) 4.dp else 0.dp),
        title = {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The indicator shows only with two or more pages. With zero or one page, the Row
                // stays empty.
                if (pagerState.pageCount > 1) {
                    // The padding applies before fillMaxWidth, so the content width is the slot
                    // width minus 68.dp. For example, a 300.dp slot leaves 232.dp, and the
                    // indicator centers within that narrower area.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(end = 68.dp)
                            .fillMaxWidth()
                    ) {
                        // This reads the same pagerState as the icon below, so both update
                        // together as pages change.
                        ProgressiveHorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            activeColor = colorResource(id = R.color.s),
                            inactiveColor = colorResource(id = R.color.z),
                        )
                    }
                }
            }
        },
        navigationIcon = {
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                IconButton(onClick = onIconClick) {
                    // Only the Icon is conditional. With showNavIcon false, the IconButton and
                    // onIconClick still respond to taps.
                    if (showNavIcon) {
                        Icon(
                            painter = painterResource(
                                if (pagerState.currentPage == 0) {
                                    // Page index 0 selects R.drawable.d, and every later page
                                    // selects R.drawable.a. The contentDescription stays the same
                                    // fixed string for both.
                                    R.drawable.d
                                } else {
                                    R.drawable.a
                                }
                            ),
                            contentDescription = "top_left_action",
                            tint = colorResource(id = R.color.u),
                        )
                    }
                }
            }
        },
        windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = R.color.c)
        )
    )
}
