/*
 * Holds one composable lazy-list item that adds vertical space sized by a dimension resource.
 * Because it is a property of an object, every use shares the same lambda instance.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import velrato.android.features.heartrate.fitpoints.R

object ComposableSingletonsLeaderboardTabKt {

    // Spacer item shown in the leaderboard list
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(R.dimen.f)))
    }
}
