/*
 * Holds a centered, semibold button label as a RowScope lambda, so it fits a row-based button
 * content slot, and wraps it once with composableLambdaInstance. The text, color and bodyMedium
 * style resolve on each composition, so locale and theme changes reach the label.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeNavigateFitnessScreenClubKt {

    val drawNavigateButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.food_grocery_navigate_button_text),
            color = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = virtuagymTypography().bodyMedium,
        )
    }

    val navigateButtonLabelLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            274418027,
            false,
            drawNavigateButtonLabel,
        )
}
