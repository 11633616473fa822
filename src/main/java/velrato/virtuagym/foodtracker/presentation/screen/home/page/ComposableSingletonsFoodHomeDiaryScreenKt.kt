/*
 * Supplies the diary screen's fixed slot content as shared lambdas: one button label with a
 * RowScope receiver and three action icons, all colored or tinted with brand_on_secondary. Each
 * draw lambda is then wrapped by composableLambdaInstance. The wrappers are declared after the
 * lambdas they wrap because object properties initialize top to bottom on first access to the
 * object.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFoodHomeDiaryScreenKt {

    /**
     * The RowScope receiver lets this label sit directly in a row-based button content slot; the
     * text is read from resources on each composition, so it follows the current locale.
     */
    val drawDiaryTextButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.food_home_diary_add_entry),
            color = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
            style = virtuagymTypography().bodyLarge,
        )
    }

    /**
     * contentDescription is a fixed literal, passed as-is to accessibility services in every
     * locale.
     */
    val drawGroceryCalendarIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_grocery),
            contentDescription = "grocery_calendar_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }

    val drawCalendarIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_calendar),
            contentDescription = "calendar_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }

    val drawBarcodeIcon: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_barcode),
            contentDescription = "barcode_action",
            tint = androidx.compose.ui.res.colorResource(R.color.brand_on_secondary),
        )
    }

    /**
     * Receives drawDiaryTextButtonLabel by reference, so editing that lambda also changes what
     * this instance draws.
     */
    val diaryTextButtonLabelLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            470191756,
            false,
            drawDiaryTextButtonLabel,
        )

    val groceryCalendarIconLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -146990795,
            false,
            drawGroceryCalendarIcon,
        )

    val calendarIconLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -461431124,
            false,
            drawCalendarIcon,
        )

    val barcodeIconLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(
            582356845,
            false,
            drawBarcodeIcon,
        )
}
