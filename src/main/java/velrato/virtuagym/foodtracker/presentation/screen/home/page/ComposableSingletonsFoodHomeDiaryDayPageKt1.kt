package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodEmptyState

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryDayPageKt1 {

    /**
     * Runs as a lazy list item, so it can only be placed inside a LazyColumn or LazyRow item
     * block; the message string is fixed to the today wording whatever day is shown.
     */
    val drawEmptyState: @Composable LazyItemScope.() -> Unit = {
        FoodEmptyState(
            Modifier.padding(androidx.compose.ui.res.dimensionResource(R.dimen.spacing_medium)),
            androidx.compose.ui.res.stringResource(R.string.empty_state_food_diary_today),
        )
    }
}
