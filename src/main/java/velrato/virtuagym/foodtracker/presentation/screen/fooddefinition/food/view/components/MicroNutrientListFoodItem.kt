/*
 * Shows a food's micronutrients, scaled to a portion, in a two-column grid whose last cell toggles
 * between a short list and the full list. MicroAmount formats one nutrient line.
 * MicroNutrientListFoodItem lays out the cells. The caller owns isExpanded: the grid reads it to
 * pick its layout and the toggle cell writes it, so a tap recomposes the grid and starts the
 * crossfade. The caller's height state caps the grid's height.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import java.text.DecimalFormat

/**
 * Treats nutrientValue.value as an amount per 100 units and scales it by amount, formatted with at
 * most one decimal. For example, value 12 with amount 250 gives 30 and prints "30", while value
 * 1.25 with amount 10 gives 0.125 and prints "0.1".
 */
@Composable
fun MicroAmount(nutrientValue: NutrientValue, amount: Float) {
    Text(
        text = stringResource(
            nutrientValue.nutrient.nameResId
        ) + ": " + DecimalFormat(
            "0.#"
        ).format(
            (nutrientValue.value / 100) * amount
        ) + " " + stringResource(nutrientValue.nutrient.unitResId),
        modifier = Modifier
            .padding(
                end = dimensionResource(id = R.dimen.spacing_small),
                bottom = dimensionResource(
                    id = R.dimen.spacing_micro
                )
            ),
        color = colorResource(R.color.velrato_theme_high_emphasis_text),
        style = VirtuagymTypography.bodyMedium
    )
}

@Composable
fun MicroNutrientListFoodItem(
    isExpanded: MutableState<Boolean>,
    height: State<Dp>,
    microNutrients: List<NutrientValue>,
    amount: Float
) {
    // Crossfade is keyed on the expanded flag, so each toggle fades linearly over 200 ms between
    // the collapsed and expanded grids.
    Crossfade(
        targetState = isExpanded.value,
        animationSpec = tween(durationMillis = 200, delayMillis = 0, easing = LinearEasing),
    ) { expanded ->
        LazyVerticalGrid(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_small),
                    vertical = dimensionResource(
                        id = R.dimen.spacing_micro
                    )
                )
                .heightIn(max = height.value)
                .background(colorResource(R.color.velrato_theme_background_container)),
            columns = GridCells.Fixed(2),
        ) {
            // The last cell is the show more/less toggle
            val itemCount = if (expanded) {
                // The extra cell keeps the toggle after every nutrient.
                microNutrients.size + 1
            } else {
                // Collapsed shows at most 14 cells: up to the first 13 nutrients and the toggle.
                minOf(microNutrients.size, 13) + 1
            }
            // Only the index itemCount - 1 is the toggle, and every lower index is a valid
            // nutrient index. With 20 nutrients collapsed, itemCount is 14, so cells 0–12 are
            // nutrients and cell 13 is the toggle. With an empty list, only the toggle is shown.
            items(itemCount) { i ->
                if (i == itemCount - 1) {
                    Text(
                        text = if (expanded) {
                            stringResource(id = R.string.food_detail_view_action_show_less)
                        } else {
                            stringResource(id = R.string.food_detail_view_action_show_more)
                        }, modifier = Modifier.clickable {
                            // This writes the caller's shared state rather than local state, so
                            // the caller also sees the change.
                            isExpanded.value = !isExpanded.value
                        },
                        color = colorResource(R.color.ic_sys_primary),
                        style = VirtuagymTypography.bodyMedium, fontWeight = FontWeight.Bold
                    )
                } else {
                    MicroAmount(nutrientValue = microNutrients[i], amount = amount)
                }
            }
        }
    }
}
