/*
 * Shows a tab's title as bold responsive text from the tab's string resource, in the given colour,
 * with the default vertical and horizontal padding around it. The class only stores the tab and
 * colour; Content reads both when composed.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import velrato.android.compose.extensions.defaultHorizontalPadding
import velrato.android.compose.extensions.defaultVerticalPadding
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity.Companion.BodyMetricTab

internal class BodyMetricTabTitle(
    private val tab: BodyMetricTab,
    private val textColor: Color
) {
    @Composable
    fun Content() {
        // Vertical padding is applied first and horizontal second; both pad the same text, so
        // together they inset it on all four sides.
        ResponsiveText(modifier = Modifier
            .padding(
                vertical = defaultVerticalPadding()
            )
            .padding(
                horizontal = defaultHorizontalPadding()
            ), text = stringResource(id = tab.titleResId), style = virtuagymTypography().bodyMedium.copy(fontWeight = FontWeight.Bold), color = textColor
        )
    }
}
