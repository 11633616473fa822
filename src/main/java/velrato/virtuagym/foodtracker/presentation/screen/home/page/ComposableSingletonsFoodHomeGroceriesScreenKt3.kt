package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeGroceriesScreenKt3 {

    /**
     * Tinted with brand_on_secondary to match the share icon next to it.
     */
    val drawOverflowIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_overflow),
            contentDescription = "overflow_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }
}
