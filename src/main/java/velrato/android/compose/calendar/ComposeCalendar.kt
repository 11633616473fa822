/*
 * Shows a horizontal pager of caller-drawn pages below a row of two icon buttons that move the
 * same pager state back or forward by one page. The caller owns the PagerState, so the page count
 * and starting page come from it, and content receives each page index to draw.
 */
package velrato.android.compose.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import velrato.android.features.common.R
import kotlinx.coroutines.launch

@Composable
fun ComposeCalendar(
    pagerState: PagerState,
    content: @Composable (page: Int) -> Unit,
) {
    // The scope is tied to this composition, so the suspend page scrolls launched from the click
    // handlers are cancelled if it leaves.
    val coroutineScope = rememberCoroutineScope()
    Column {
        Row {
            IconButton(onClick = {
                coroutineScope.launch {
                    // The target is read from currentPage at click time, so from page 3 this aims
                    // for page 2.
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }) {
                Icon(
                    painter = painterResource(R.drawable.v),
                    contentDescription = null,
                    tint = colorResource(R.color.w)
                )
            }
            IconButton(onClick = {
                coroutineScope.launch {
                    // From page 3 this aims for page 4.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }) {
                Icon(
                    painter = painterResource(R.drawable.w),
                    contentDescription = null,
                    tint = colorResource(R.color.w)
                )
            }
        }
        // The pager and both buttons share pagerState, so a button scroll updates the pages shown
        // here.
        HorizontalPager(state = pagerState) { page ->
            content(page)
        }
    }
}
