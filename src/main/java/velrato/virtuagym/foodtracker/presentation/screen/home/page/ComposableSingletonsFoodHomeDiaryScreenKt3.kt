package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryScreenKt3 {

    /**
     * Same tint as the other action icons, so every toolbar action follows the brand_on_secondary
     * colour.
     */
    val drawCalendarIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_calendar),
            contentDescription = "calendar_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }
}
