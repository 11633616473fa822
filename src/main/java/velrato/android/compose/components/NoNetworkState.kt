package velrato.android.compose.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.compose.R
import velrato.android.compose.extensions.conditional

/**
 * Skeleton for no network state.
 *
 * @param modifier Modifiers for size and location.
 * @param primaryColor Base color for this context
 * @param state Optional [ScrollState] to make the state scrollable.
 */
@Composable
fun NoNetworkState(
    modifier: Modifier = Modifier,
    primaryColor: PrimaryColor,
    state: ScrollState? = null,
) {
    // The Box fills the available space and pins the empty state 100dp below the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .conditional(state != null) { verticalScroll(state!!) }
            .padding(top = 100.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        EmptyState(
            description = stringResource(id = R.string.l),
            imageRes = R.drawable.h,
            primaryColor = primaryColor,
        )
    }
}
