package velrato.android.compose.calendar

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import velrato.android.common.structure.data.unit.Timestamp

@Composable
internal fun CalendarPager(
    pagerState: PagerState,
    weeks: List<List<Timestamp>>,
    onNextPageDay: (Timestamp) -> Unit,
    onPreviousPageDay: (Timestamp) -> Unit,
    content: @Composable (Int) -> Unit,
) {
    val shouldScrollBack = remember { mutableStateOf(false) }

    // After a swipe to a neighbouring page, report the new week and re-centre the pager on the middle page.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        if (pagerState.isScrollInProgress) return@LaunchedEffect

        // Page 2 means the user swiped forward; the week reported is weeks[2], the one shown
        // after the swipe.
        if (pagerState.currentPage == 2) {
            onNextPageDay(weeks[2][0])
            pagerState.scrollToPage(1)
        }

        // The flag is false on the first run, so starting on page 0 does not count as a backward
        // swipe.
        if (pagerState.currentPage == 0 && shouldScrollBack.value) {
            onPreviousPageDay(weeks[0][0])
            pagerState.scrollToPage(1)
        }
    }

    LaunchedEffect(Unit) {
        shouldScrollBack.value = true
    }

    HorizontalPager(state = pagerState) { page ->
        content(page)
    }
}
