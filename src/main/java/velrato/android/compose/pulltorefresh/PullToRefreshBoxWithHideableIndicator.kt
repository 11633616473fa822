/*
 * Wraps the Material3 pull-to-refresh box so a caller can hide the indicator while still handling
 * the pull, and takes its default indicator colors from color resources. The caller owns both the
 * state and the isRefreshing flag, and the same values feed the box and its indicator.
 */
package velrato.android.compose.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import velrato.android.features.common.R

/**
 * contentPadding and positionalThreshold only affect the indicator, not the content. An empty
 * PaddingValues leaves the indicator at its alignment edge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBoxWithHideableIndicator(
    modifier: Modifier = Modifier,
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean,
    contentAlignment: Alignment = Alignment.TopStart,
    containerColor: Color = colorResource(R.color.refresh_indicator_container),
    contentColor: Color = colorResource(id = R.color.refresh_indicator_content),
    contentPadding: PaddingValues = PaddingValues(),
    positionalThreshold: Dp = PullToRefreshDefaults.PositionalThreshold,
    indicatorAlignment: Alignment = Alignment.TopCenter,
    showIndicator: Boolean = true,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // onRefresh only reports a completed pull. The caller must set isRefreshing to true and later
    // back to false, or the indicator will not show or settle the refresh.
    PullToRefreshBox(
        modifier = modifier,
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        contentAlignment = contentAlignment,
        onRefresh = { onRefresh() },
        indicator = {
            // The indicator is only drawn when requested; the pull gesture itself stays active.
            if (showIndicator) {
                // Padding comes after align, so it shifts the indicator from its edge. For
                // example, a top padding of 16.dp moves a TopCenter indicator 16.dp down.
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    modifier = Modifier
                        .align(indicatorAlignment)
                        .padding(contentPadding),
                    isRefreshing = isRefreshing,
                    containerColor = containerColor,
                    color = contentColor,
                    threshold = positionalThreshold
                )
            }
        },
        content = { content() }
    )
}
