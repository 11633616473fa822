/*
 * Shows one macronutrient's amount for a chosen quantity as a bold number in a caller-chosen
 * colour. Beneath it, centred, is a label built from the nutrient's own name and unit resources.
 * The amount is scaled from the per-100 value the same way as the kcal display, but keeps a
 * decimal.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import java.text.DecimalFormat

@Composable
fun MacroAmount(nutrientValue: NutrientValue, color: Color, quantity: Float) {
    // The nutrient amount is per 100 units, scaled to the given quantity
    val amount: Float = ((nutrientValue.amount / 100) * quantity).toFloat()
    // The "0.#" pattern keeps at most one decimal and drops a trailing zero, so 7.36 shows as
    // "7.4" and 12.0 as "12". The separator follows the default locale.
    val text = DecimalFormat("0.#").format(amount)
    val typography = virtuagymTypography()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The colour comes from the caller, so each macro can be tinted differently.
        Text(
            text = text,
            color = color,
            fontWeight = FontWeight.Bold,
            style = typography.displaySmall,
        )
        // The nutrient's name is followed by its unit in parentheses, both resolved from that
        // nutrient's resource IDs.
        ResponsiveText(
            text = nutrientValue.nutrient
                .let { "${stringResource(it.nameResId)} (${stringResource(it.unitResId)})" },
            style = typography.bodyMedium,
            color = colorResource(R.color.fg_text_secondary),
        )
    }
}
