package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryDayPageKt2 {

    /**
     * The Spacer has no size of its own, so its height comes only from the top padding of
     * spacing_xxlarge, which leaves room at the end of the list.
     */
    val drawSpacer: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.padding(top = androidx.compose.ui.res.dimensionResource(R.dimen.spacing_xxlarge)),
        )
    }
}
