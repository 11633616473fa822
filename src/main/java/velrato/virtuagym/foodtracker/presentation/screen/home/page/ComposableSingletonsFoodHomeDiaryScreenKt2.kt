package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryScreenKt2 {

    /**
     * The contentDescription is a fixed untranslated tag rather than a string resource, so screen
     * readers announce it as written.
     */
    val drawGroceryCalendarIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_grocery),
            contentDescription = "grocery_calendar_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }
}
