package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt6 {

    /**
     * Gets its whole height from the top padding, the same spacing_xxlarge gap used on the diary
     * page.
     */
    val drawPaddingSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(top = androidx.compose.ui.res.dimensionResource(R.dimen.spacing_xxlarge)),
        )
    }
}
