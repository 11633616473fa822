/*
 * Shows every micronutrient of a meal, scaled by amount, in a two-column grid inside an
 * ExpandableCard, with separate title strings for the expanded and collapsed states. This list has
 * no count limit; only the caller's height state caps the grid.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.compose.interactivecards.ExpandableCard
import velrato.virtuagym.foodtracker.R

@Composable
fun MicroNutrientListMealItem(
    microNutrients: List<NutrientValue>,
    height: State<Dp>,
    amount: Float
) {
    ExpandableCard(
        expandedTitleRes = R.string.expandable_card_label_nutrients_title,
        collapsedTitleRes = R.string.expandable_card_label_nutrients_message
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .heightIn(max = height.value)
        ) {
            // Each nutrient gets one cell through the shared MicroAmount, so values are scaled and
            // formatted the same way as in the food list.
            items(microNutrients.size) { i ->
                MicroAmount(nutrientValue = microNutrients[i], amount = amount)
            }
        }
    }
}
