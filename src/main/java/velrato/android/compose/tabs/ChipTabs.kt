/*
 * Renders a horizontally scrolling row of pill-shaped chips, one per tab, kept in step with a
 * PagerState. ChipTabs owns the list state, a coroutine scope and a shared centeredPage holder,
 * and passes them to addTabItems, which builds the LazyRow content. Each chip reads the pager's
 * current page to choose its colors, reports becoming selected through onTabSelected, and on
 * layout scrolls the row so the selected chip sits in the middle. Tapping a chip calls
 * onPageSelected and then scrolls the pager, and the resulting page change is what moves the
 * selection.
 */
package velrato.android.compose.tabs

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.edgePadding
import velrato.android.compose.extensions.tabContentPadding
import velrato.android.compose.extensions.tabSpacing
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.virtuagymTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ChipTabs(
        modifier: Modifier = Modifier,
        tabs: List<TabItem>,
        pagerState: PagerState,
        selectedContainerColor: Color,
        onTabSelected: (Int) -> Unit = {},
        onPageSelected: (Int) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Starts at -1, which matches no index, so whichever chip is selected centers itself on its
    // first layout; one holder is shared by all items, so it records only the last centered index.
    val centeredPage = remember { mutableIntStateOf(-1) }
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        content =
            remember(tabs, pagerState, onPageSelected, selectedContainerColor, scope, lazyListState, onTabSelected) {
                // The content lambda is rebuilt only when one of the remember keys changes;
                // centeredPage is not a key because the same state object is kept across
                // recompositions.
                addTabItems(
                    tabs,
                    pagerState,
                    onTabSelected,
                    selectedContainerColor,
                    scope,
                    lazyListState,
                    onPageSelected,
                    centeredPage,
                )
            },
    )
}

internal fun addTabItems(
    tabs: List<TabItem>,
    pagerState: PagerState,
    onTabSelected: (Int) -> Unit,
    selectedContainerColor: Color,
    scope: CoroutineScope,
    lazyListState: LazyListState,
    onPageSelected: (Int) -> Unit,
    centeredPage: MutableIntState,
): LazyListScope.() -> Unit = {
    tabs.forEachIndexed { index, tabItem ->
        item {
            // Reading currentPage here recomposes each item whenever the pager moves to another
            // page.
            val isSelected = pagerState.currentPage == index
            var contentTextColor = colorResource(R.color.chip_tab_text)
            var contentContainerColor = colorResource(R.color.chip_tab_background)

            // Keyed on isSelected, so onTabSelected runs once each time this chip becomes selected
            // rather than on every recomposition, and nothing runs when it loses selection.
            LaunchedEffect(isSelected) {
                if (isSelected) {
                    onTabSelected(index)
                }
            }

            if (isSelected) {
                contentContainerColor = selectedContainerColor
                contentTextColor = colorResource(R.color.chip_tab_text_selected)
            }

            // With three tabs the first chip gets edgePadding at its start, the middle one
            // tabSpacing, and the last tabSpacing at its start plus edgePadding at its end; a
            // single tab is both first and last, so it gets edgePadding on both sides.
            val isLastTab = index == tabs.size - 1
            val startContentPadding =
                if (index == 0) {
                    edgePadding()
                } else {
                    tabSpacing()
                }
            val endContentPadding =
                if (isLastTab) {
                    edgePadding()
                } else {
                    0.dp
                }

            val chipModifier =
                Modifier.padding(start = startContentPadding)
                    .padding(end = endContentPadding)
                    .onGloballyPositioned { coordinates ->
                        // Only until the selected chip has been centered once, so later layout
                        // passes (a scroll of the row) do not pull the row back to it.
                        if (isSelected && centeredPage.intValue != index) {
                            // Centers the selected chip in the row, or scrolls to it when it isn't visible.
                            scope.launch {
                                // Offsets exist only for laid-out items, so the chip is looked up
                                // among the visible ones.
                                val item =
                                    lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
                                        it.index == index
                                    }
                                if (item != null) {
                                    // Recorded only in this branch; after animateScrollToItem the
                                    // chip lays out again while visible and this centering runs
                                    // then.
                                    centeredPage.intValue = index
                                    // With viewportEndOffset 400 the center is 200; a chip at
                                    // offset 300 with size 80 has its center at 340, so the row
                                    // scrolls forward by 140, and a chip left of center gives a
                                    // negative delta that scrolls back.
                                    val center = lazyListState.layoutInfo.viewportEndOffset / 2
                                    val childCenter = item.offset + item.size / 2
                                    lazyListState.animateScrollBy((childCenter - center).toFloat())
                                } else {
                                    lazyListState.animateScrollToItem(index)
                                }
                            }
                        }
                    }

            // A click only requests the page; colors and onTabSelected follow once
            // pagerState.currentPage changes, and RoundedCornerShape(50) rounds the corners by
            // half the chip's height for the pill shape.
            SuggestionChip(
                    onClick = {
                        onPageSelected(index)
                        scope.launch { pagerState.scrollToPage(index) }
                    },
                    label = {
                        when (tabItem) {
                            is TabItem.TextTab -> {
                                // Text and icon tabs get the same inner padding and both use
                                // contentTextColor, so they change color the same way on
                                // selection.
                                ResponsiveText(
                                    modifier =
                                        Modifier.padding(vertical = tabSpacing())
                                            .padding(horizontal = tabContentPadding()),
                                    text = tabItem.text,
                                    style =
                                        virtuagymTypography().bodyMedium.copy(
                                            fontWeight = FontWeight.Bold,
                                        ),
                                    color = contentTextColor,
                                )
                            }
                            is TabItem.IconTab -> {
                                // The icon is tinted with the text color, not the container color,
                                // so it keeps contrast against the selected background.
                                Icon(
                                    painter = tabItem.icon,
                                    contentDescription = tabItem.contentDescription,
                                    modifier =
                                        Modifier.padding(vertical = tabSpacing())
                                            .padding(horizontal = tabContentPadding()),
                                    tint = contentTextColor,
                                )
                            }
                        }
                    },
                    modifier = chipModifier,
                    shape = RoundedCornerShape(50),
                    colors =
                        SuggestionChipDefaults.suggestionChipColors(
                            containerColor = contentContainerColor,
                        ),
                    border = null,
                )
        }
    }
}
