/*
 * Keeps the Me screen's settings icon as one shared composable lambda tinted with
 * brand_on_secondary, plus its composableLambdaInstance wrapper. The wrapper must come after the
 * lambda because the object's properties initialize in order.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.runtime.Composable

import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeMeScreenKt {

    val drawSettingsIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_settings),
            contentDescription = "settings_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }

    val settingsIconLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            270600433,
            false,
            drawSettingsIcon,
        )
}
