/*
 * Draws one rounded Tab per label without a container of its own, highlighting the tab whose index
 * equals the pager's current page. Taps report only the index through onTabSelected, so changing
 * the page is left to that callback. Because selection is read from pagerState during composition,
 * the highlight follows the pager.
 */
package velrato.android.compose.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalUseFallbackRippleImplementation
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.appTypography

class SliderTabsContent(
    private val tabLabels: List<String>,
    private val pagerState: PagerState,
    private val cornerRadius: Int,
    private val selectedTextColor: Color,
    private val onTabSelected: (Int) -> Unit,
) {

    @Composable
    fun content() {
        tabLabels.forEachIndexed { index, label ->

            val isSelected = pagerState.currentPage == index
            // These are vars so the selected branch can override the default style, color and
            // background.
            var fontStyle = appTypography().bodyMedium
            var fontColor = colorResource(R.color.tab_text)
            // Padding comes before clip so the 2.dp side gaps stay outside the rounded shape, and
            // clip comes before background so the fill is rounded.
            var modifier = Modifier
                .padding(horizontal = 2.dp)
                .height(34.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(colorResource(R.color.tab_background))

            if (isSelected) {
                fontStyle = fontStyle.copy(fontWeight = FontWeight.Bold)
                fontColor = selectedTextColor
                // The selected fill is drawn over the plain tab background inside the same clip.
                modifier = modifier.background(colorResource(R.color.tab_selected_background))
            }

            CompositionLocalProvider(LocalUseFallbackRippleImplementation provides false) {
                Tab(
                    selected = isSelected,
                    onClick = { onTabSelected(index) },
                    modifier = modifier,
                    text = {
                        ResponsiveText(
                            text = label,
                            style = fontStyle,
                            color = fontColor
                        )
                    },
                )
            }
        }
    }
}
