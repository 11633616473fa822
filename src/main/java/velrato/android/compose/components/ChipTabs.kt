/*
 * Draws a horizontally scrolling row of pill-shaped chips, one per title, that both follows and
 * drives an external pager. The selected chip follows pagerState.currentPage: it changes color,
 * fires onPageSelected through a keyed effect, and scrolls itself to the center of the row once
 * per selection, which centeredPage tracks. Clicking a chip only animates the pager, and
 * everything else follows from the page change. The row's list state and coroutine scope are
 * remembered, so they survive recomposition.
 */
package velrato.android.compose.components

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Chip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import velrato.android.compose.R
import velrato.android.compose.extensions.horizontalPadding
import velrato.android.compose.extensions.spacingLarge
import velrato.android.compose.extensions.spacingSmall
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2
import velrato.android.compose.text.ResponsiveText
import kotlinx.coroutines.launch

/**
 * Chip tabs with an external pager.
 */
@Composable
fun ChipTabs(
    modifier: Modifier = Modifier,
    pageTitles: List<String>,
    pagerState: PagerState,
    selectedColor: Color,
    onPageSelected: (page: Int) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the last page whose chip was centered, and -1 before any chip is centered. Going from
    // page 2 to 3 and back to 2 centers chip 2 again, because centeredPage is 3 at that point. A
    // manual scroll while the selection stays on one page does not re-center its chip.
    var centeredPage by remember { mutableStateOf(-1) }

    // The caller's modifier applies only to the row itself. The chips build their own modifiers.
    LazyRow(
        modifier = modifier,
        state = listState
    ) {

        // Each title becomes its own item, so item index equals page index, which the visibility
        // lookup relies on.
        pageTitles.forEachIndexed { index, pageTitle ->
            item {
                // This reads pagerState.currentPage, so each item recomposes when the pager's page
                // changes.
                val isSelected = pagerState.currentPage == index
                // These are the colors of an unselected chip. They are replaced below when this
                // chip is the selected one.
                var textColor = colorResource(id = R.color.chip_text)
                var color = colorResource(id = R.color.chip_background)
                // Keyed on isSelected, so onPageSelected fires once each time this chip becomes
                // selected, whether through a click or a swipe of the external pager, not on every
                // recomposition.
                LaunchedEffect(isSelected) {
                    // On first composition the initially selected chip also fires onPageSelected,
                    // because its effect starts with isSelected true.
                    if (isSelected) {
                        onPageSelected(index)
                    }
                }
                // The selected chip takes the caller's selectedColor as its background and the
                // selected text color resource.
                if (isSelected) {
                    textColor = colorResource(id = R.color.chip_text_selected)
                    color = selectedColor
                }
                // The first and last chips get large outer padding so the row's ends line up with
                // the screen margins; inner chips are separated only by a small start padding.
                val isLastIndex = index == pageTitles.size - 1

                // A 50 percent corner radius gives each chip a pill shape.
                Chip(
                    modifier = Modifier
                        .padding(start = if (index == 0) spacingLarge() else spacingSmall())
                        .padding(end = if (isLastIndex) spacingLarge() else 0.dp)
                        .onGloballyPositioned {
                            // Runs on every layout pass of the selected chip, but only starts a
                            // scroll coroutine until that chip has been centered once.
                            if (isSelected && centeredPage != index) {
                                coroutineScope.launch {
                                    // Try to center the chip to keep it visible
                                    // Check if item is visible first
                                    val visibleItem =
                                        listState.layoutInfo.visibleItemsInfo.find { it.index == index }
                                    // centeredPage is set before the scroll starts, so the
                                    // positioning passes triggered by the animation see a match
                                    // and launch nothing more.
                                    if (visibleItem != null) {
                                        centeredPage = index
                                        val itemCenter = visibleItem.offset + (visibleItem.size / 2)
                                        // The viewport center is taken as half of
                                        // viewportEndOffset, in the same coordinates as
                                        // visibleItem.offset.
                                        val containerCenter =
                                            listState.layoutInfo.viewportEndOffset / 2
                                        // Scrolls by the distance between chip center and viewport
                                        // center, so the selected chip ends up centered; e.g.
                                        // offset 300, size 100, viewport end 400 gives 350 - 200 =
                                        // 150 px to the right.
                                        listState.animateScrollBy((itemCenter - containerCenter).toFloat())
                                    } else {
                                        // An off-screen chip has no layout info to measure, so it
                                        // is first brought into view; centering then happens on
                                        // its next positioning pass.
                                        listState.animateScrollToItem(index)
                                    }
                                }
                            }
                        },
                    onClick = {
                        coroutineScope.launch {
                            // Clicks only move the pager; the selection, colors and callback
                            // follow from pagerState.currentPage changing.
                            pagerState.animateScrollToPage(index)
                        }

                    },
                    shape = RoundedCornerShape(50),
                    colors = ChipDefaults.chipColors(backgroundColor = color)
                ) {
                    ResponsiveText(
                        modifier = Modifier
                            .padding(vertical = spacingSmall())
                            .padding(horizontal = horizontalPadding()),
                        text = pageTitle,
                        style = virtuagymTypography().body2.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = textColor
                    )
                }
            }
        }
    }
}

/**
 * Preview with five titles, a red selected color and a no-op callback. The new PagerState starts
 * on page 0, so the first chip shows as selected.
 */
@OptIn(ExperimentalPagerApi::class)
@Preview(showBackground = true)
@Composable
fun PreviewChipTabs() {
    val pageTitles = listOf("Club", "Performance", "Posts", "Updates", "Achievements")
    val pagerState = PagerState()
    ChipTabs(modifier = Modifier, pageTitles = pageTitles, pagerState, Color.Red, {})
}
