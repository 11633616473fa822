/*
 * Shows what a food portion amounts to in activity: a bold headline with one rounded number, and a
 * row of three icon items, each with a minute count. HowToBurnCaloriesList derives a single value
 * from the nutrient and the view model's portion. It uses that value for the headline and, with a
 * different factor each time, for three calls to calculateActivityDuration. HowToBurnCalorieItem
 * only renders one icon above its minutes label.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import kotlin.math.roundToInt

/**
 * Renders one activity as a centered column: a green-tinted icon, a small spacer, and a
 * single-line minutes label filled in from a string resource.
 */
@Composable
internal fun HowToBurnCalorieItem(
    @DrawableRes drawableRes: Int,
    minutes: Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the text label carries the meaning.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.md_green_300))
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_small)))

        // maxLines = 1 cuts off a long translation instead of wrapping it, which keeps every item
        // in the row one line tall.
        Text(
            text = stringResource(id = R.string.how_to_burn_calories_minutes, minutes),
            color = colorResource(
                id = R.color.primary_text_dark
            ),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = virtuagymTypography().bodyMedium
        )
    }
}

/**
 * Reads viewModel.state.portionInGrams during composition. For example, a nutrient value of 250
 * and a portion of 40 give 250 / 100 * 40 = 100.0, so the headline shows 100. A portion of 0 gives
 * 0.
 */
@Composable
internal fun HowToBurnCaloriesList(nutrientValue: NutrientValue, viewModel: FoodDetailViewModel) {
    // Scales the per-100 g value to the selected portion
    val weightInGrams = (nutrientValue.value / 100) * viewModel.state.portionInGrams
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.margin_regular),
            top = dimensionResource(id = R.dimen.margin_regular),
            end = dimensionResource(id = R.dimen.margin_regular),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rounding to the nearest whole number applies only to the headline text. The three
        // duration calls below get the unrounded value, so rounding here never changes the
        // minutes.
        val kcalText = stringResource(R.string.how_to_burn_calories_headline, weightInGrams.roundToInt())
        Text(
            text = kcalText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().headlineLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // SpaceAround puts equal space on both sides of each of the three items, spreading them
        // across the full width.
        Row(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_large),
                    bottom = dimensionResource(id = R.dimen.margin_regular)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Each item passes the same unrounded value with its own factor to
            // calculateActivityDuration. The order of these calls sets the left-to-right order:
            // running, weights, walking.
            HowToBurnCalorieItem(R.drawable.ic_activity_running, viewModel.calculateActivityDuration(weightInGrams, 3.0))
            HowToBurnCalorieItem(R.drawable.ic_activity_weights, viewModel.calculateActivityDuration(weightInGrams, 4.0))
            HowToBurnCalorieItem(R.drawable.ic_activity_walking, viewModel.calculateActivityDuration(weightInGrams, 10.5))
        }
    }
}
