/*
 * Holds two item bodies for the diary day page's lazy list: an empty-state message for today and a
 * blank gap of extra-large spacing. Each is kept once in this object and also wrapped in a runtime
 * composable-lambda instance. Resources resolve at composition, not when the object is created, so
 * the same instances follow locale and configuration changes.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodEmptyState

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryDayPageKt {

    val drawEmptyState: @Composable LazyItemScope.() -> Unit = {
        FoodEmptyState(
            Modifier.padding(androidx.compose.ui.res.dimensionResource(R.dimen.spacing_medium)),
            androidx.compose.ui.res.stringResource(R.string.empty_state_food_diary_today),
        )
    }

    /**
     * Spacer has no size of its own, so its height equals the top padding alone, spacing_xxlarge.
     */
    val drawSpacer: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.padding(top = androidx.compose.ui.res.dimensionResource(R.dimen.spacing_xxlarge)),
        )
    }

    val emptyStateLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1148297512,
            false,
            drawEmptyState,
        )

    val spacerLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1104071741,
            false,
            drawSpacer,
        )
}
