/*
 * Draws a top app bar with a fixed 68 dp action slot on the left and, when the pager has more than
 * one page, a page indicator filling the rest of the bar. Both parts read the same PagerState: the
 * current page picks the left icon, and the page count decides whether the indicator appears. Each
 * recomposition re-reads that state, so the icon and indicator follow page changes.
 */
package velrato.android.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.pager.PagerState

import velrato.android.compose.R

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicatorTopBar(
    pagerState: PagerState,
    elevated: Boolean = false,
    showIcon: Boolean = true,
    onIconClick: () -> Unit
) {
    // When elevated is omitted the bar is drawn flat; otherwise it uses the Material default top
    // app bar elevation.
    val elevation = if (elevated) {
        AppBarDefaults.TopAppBarElevation
    } else {
        0.dp
    }

    TopAppBar(
        backgroundColor = colorResource(R.color.c),
        elevation = elevation
    ) {
        // The 68 dp width here matches the indicator column's 68 dp end padding, so the indicator
        // sits centred between equal margins on both sides.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .width(68.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // High content alpha keeps the icon at full emphasis instead of the bar's default
            // content alpha.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                IconButton(onClick = onIconClick) {
                    (if (!showIcon) {
                        null
                    } else {
                        // Page 0 shows drawable d and any later page shows drawable a; a null from
                        // the hidden branch skips the Icon and leaves an empty button.
                        if (pagerState.currentPage == 0) {
                            R.drawable.d
                        } else {
                            R.drawable.a
                        }
                    })?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = "top_left_action",
                            tint = colorResource(R.color.r)
                        )
                    }
                }
            }
        }
        // A pageCount of 0 or 1 omits the indicator entirely.
        if (pagerState.pageCount > 1) {
            Column(
                modifier = Modifier
                    .padding(end = 68.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ProgressiveHorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    activeColor = colorResource(R.color.p),
                    inactiveColor = colorResource(R.color.u)
                )
            }
        }
    }
}
