/*
 * Renders a loader row for the leaderboard list by calling brandAwareLoader at full width and a
 * fixed 40 dp height, drawn in the stored color.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import velrato.android.compose.loader.brandAwareLoader
import velrato.android.features.heartrate.fitpoints.R

class LeaderboardTabLoaderItem(
    private val color: Color
) {
    @Composable
    fun LoaderItem(scope: LazyItemScope) {
        // Padding comes first in the chain, so the bottom padding from R.dimen.b is added outside
        // the 40 dp height and the row ends up taller than 40 dp.
        brandAwareLoader(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.b))
                .height(40.dp)
                .fillMaxWidth(),
            color = color
        )
    }
}
