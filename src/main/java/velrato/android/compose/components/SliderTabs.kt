/*
 * Draws a row of rounded tabs, one per page title, and highlights the one that matches the pager's
 * current page. The highlight is read from pagerState.currentPage on each recomposition. A tap
 * only reports its index through onPageSelected, so the caller must move the pager before the
 * highlight changes. The default divider and indicator are blanked, so bold text, a colour and a
 * background mark the selected tab instead.
 */
@file:Suppress("DEPRECATION_ERROR")

package velrato.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import velrato.android.compose.R
import velrato.android.compose.extensions.NoRippleTheme
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2
import velrato.android.compose.text.ResponsiveText

/**
 * This opt-in is required because PagerState comes from the experimental accompanist pager API.
 */
@ExperimentalPagerApi
@Composable
fun SliderTabs(
    modifier: Modifier = Modifier,
    pageTitles: List<String>,
    pagerState: PagerState,
    selectedTextColor: Color,
    onPageSelected: (Int) -> Unit
) {

    // RoundedCornerShape(20) takes a percent of the shorter side, so with a height of 36dp the
    // corners get a radius of 7.2dp.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier
            .height(36.dp)
            .clip(
                shape = RoundedCornerShape(20)
            ),
        divider = { },
        indicator = { },
        backgroundColor = colorResource(R.color.slider_tabs_background)
    ) {

        pageTitles.forEachIndexed { index, title ->

            val selected = pagerState.currentPage == index

            // These unselected defaults are reassigned below only for the tab that matches
            // currentPage.
            var textStyle: TextStyle = virtuagymTypography().body2

            var textColor = colorResource(R.color.slider_tabs_text)

            // This local shadows the modifier parameter, so the caller's modifier styles the whole
            // row but never an individual tab; the 2dp padding leaves a gap around each tab.
            var modifier = Modifier
                .padding(2.dp)
                .clip(
                    shape = RoundedCornerShape(20)
                )
                .background(colorResource(R.color.slider_tabs_background))

            if (selected) {
                textStyle = textStyle.copy(fontWeight = FontWeight.Bold)

                textColor = selectedTextColor

                // This background is chained after the base one, so it is drawn over it inside the
                // same clipped shape.
                modifier = modifier.background(colorResource(R.color.slider_tabs_selected_background))
            }

            // This turns off the tap ripple, so only the background swap shows which tab is
            // selected.
            CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
                // Tapping the third title calls onPageSelected(2).
                Tab(
                    selected = selected,
                    onClick = { onPageSelected(index) },
                    modifier = modifier,
                    text = {

                        ResponsiveText(
                            text = title,
                            color = textColor,
                            style = textStyle
                        )
                    }
                )
            }
        }

    }


}
