/*
 * Shows a centered no-network message and image, with the image tinted by textColor, inside a
 * full-width Box that scrolls vertically only when a ScrollState is supplied. fillParent decides
 * the spacious layout of the inner content.
 */
package velrato.android.compose.emptystate

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import velrato.android.compose.R
import velrato.android.compose.extensions.conditional

@Composable
fun NoNetworkState(
    modifier: Modifier = Modifier,
    textColor: Color,
    scrollState: ScrollState? = null,
    fillParent: Boolean = true,
) {
    val modifierWithScrollViewIfNeeded = modifier
        .fillMaxWidth()
        .conditional(scrollState != null) {
            // The non-null assertion relies on conditional applying this block only when
            // scrollState is non-null; a null state with the block applied would throw.
            verticalScroll(scrollState!!)
        }

    Box(
        modifier = modifierWithScrollViewIfNeeded,
        contentAlignment = Alignment.Center,
    ) {
        // fillParent is passed on as the spacious layout.
        OldEmptyState(
            description = stringResource(R.string.h),
            imageRes = R.drawable.g,
            imageTint = textColor,
            spacious = fillParent,
        )
    }
}
