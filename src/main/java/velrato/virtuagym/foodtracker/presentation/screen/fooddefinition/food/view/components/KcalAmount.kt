/*
 * Shows a food's energy for a chosen quantity as a bold whole number with a secondary-coloured
 * kcal label centred beneath it. The value is scaled from the per-100 figure in the NutrientValue
 * before being rounded for display.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import kotlin.math.roundToInt

@Composable
fun KcalAmount(nutrientValue: NutrientValue, quantity: Float) {
    // The nutrient amount is per 100 units, scaled to the given quantity
    val amount: Float = (nutrientValue.amount / 100 * quantity).toFloat()
    // Rounds to the nearest whole kcal, so 52 per 100 at quantity 30 gives 15.6, displayed as
    // "16".
    val text = amount.roundToInt().toString()
    val typography = virtuagymTypography()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = colorResource(R.color.fg_text_primary),
            fontWeight = FontWeight.Bold,
            style = typography.displaySmall,
        )
        // The label text comes from a fixed string resource, not from the nutrient, so it reads
        // the same for any NutrientValue passed in.
        Text(
            text = stringResource(R.string.diary_kcal_consumed_label),
            color = colorResource(R.color.fg_text_secondary),
            style = typography.bodyMedium,
        )
    }
}
