/*
 * Builds a Compose card that summarises a food plan. The card shows a background coloured by diet,
 * the diet's image, a badge for custom diets, a goal heading, the plan's start date, and a panel
 * of start, current and target weights, followed by either a details button or a fixed spacer.
 * FoodPlanWidget takes the plan's goal weight, the caller's start weight and the user's weight and
 * passes them to getGoalTitleText for the heading and to FoodPlanWidgetWeightsBox for the panel,
 * which prints each line through WeightText. One optional onClick drives both the whole card and
 * the button.
 */
package velrato.virtuagym.foodtracker.presentation.widget.foodplan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.abs

import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.model.foodplan.Diet.DietType
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.extensions.toFormattedString
import velrato.android.compose.button.RoundedActionButtonImpl
import velrato.android.compose.extensions.fillMaxWidthDefault
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R

@Composable
fun FoodPlanWidget(
    modifier: Modifier = Modifier,
    plan: FoodPlan,
    planStartWeight: Weight,
    userWeight: Weight,
    showAction: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // remember keeps one DateFormatter instance across recompositions instead of building a new
    // one each time the widget recomposes.
    val dateFormatter = remember { DateFormatter() }
    // Despite its name this holds the plan's goal weight. It is the target for the heading and the
    // goal line of the panel, while userWeight alone fills the panel's current line.
    val currentWeight = plan.goalWeight
    val cardElevation = CardDefaults.cardElevation(dimensionResource(R.dimen.v_spacing_xxsmall))
    // The clip comes before clickable so the touch feedback stays inside the rounded corners. With
    // a null onClick the card is not clickable at all, and the caller's modifier is applied ahead
    // of both.
    val clickableModifier = modifier
        .clip(RoundedCornerShape(dimensionResource(R.dimen.v_spacing_xsmall)))
        .clickable(enabled = onClick != null) {
            onClick?.invoke()
        }
    Card(
        modifier = clickableModifier,
        elevation = cardElevation,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(plan.diet.getColorResId())),
        ) {
            // Drawn first in the Box, so the badge and the text column that follow are painted
            // over it. FillWidth scales the image to 58% of the card width and keeps its aspect
            // ratio, anchored to the bottom-right corner.
            Image(
                painter = painterResource(plan.diet.getImageResId()),
                contentDescription = "image",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxWidth(0.58f),
                contentScale = ContentScale.FillWidth,
            )
            // Badge for custom diet plans
            if (plan.diet.type == DietType.CUSTOM) {
                Image(
                    painter = painterResource(R.drawable.ic_premium),
                    contentDescription = stringResource(R.string.goal_custom),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = dimensionResource(R.dimen.v_spacing_xsmall),
                            end = dimensionResource(R.dimen.v_spacing_xsmall),
                        ),
                )
            }
            // Declared after the images in the same Box, so the heading, date and weights overlay
            // the artwork from the top-left.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = getGoalTitleText(
                        startWeight = planStartWeight,
                        targetWeight = currentWeight,
                    ),
                    modifier = Modifier
                        .alpha(0.6f)
                        .padding(
                            start = dimensionResource(R.dimen.v_spacing_xsmall),
                            top = dimensionResource(R.dimen.v_spacing_xsmall),
                        ),
                    color = colorResource(
                        R.color.black,
                    ),
                    fontWeight = FontWeight.Bold,
                    style = virtuagymTypography.displaySmall,
                )
                // The plan's start date is formatted with DateFormatter's _1_JAN_1970 pattern and
                // inserted as the format argument of the duration string resource.
                Text(
                    text = stringResource(
                        R.string.duration,
                        dateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, plan.startDate),
                    ),
                    modifier = Modifier
                        .alpha(0.6f)
                        .padding(
                            start = dimensionResource(R.dimen.v_spacing_xsmall),
                            bottom = dimensionResource(R.dimen.v_spacing_medium),
                        ),
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Center,
                    style = virtuagymTypography.bodyMedium,
                )
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.v_spacing_xsmall),
                            top = dimensionResource(R.dimen.v_spacing_large),
                            bottom = dimensionResource(R.dimen.v_spacing_xsmall),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The caller's start weight, the user's weight and the plan's goal weight fill
                    // the panel's start, current and target lines, in that order.
                    FoodPlanWidgetWeightsBox(
                        startWeight = planStartWeight,
                        currentWeight = userWeight,
                        goalWeight = currentWeight,
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = dimensionResource(R.dimen.v_spacing_large),
                                bottom = dimensionResource(R.dimen.v_spacing_large),
                            ),
                    )
                    // When the button is hidden, a 58dp spacer takes its place so the card keeps
                    // space below the weights panel.
                    if (showAction) {
                        RoundedActionButtonImpl(
                            modifier = Modifier
                                .padding(top = 8.dp),
                            enabled = true,
                            text = R.string.nutrition_progress_show_details,
                            textColor = colorResource(R.color.text_primary),
                            onClick = remember(onClick) {
                                {
                                    onClick?.invoke()
                                }
                            },
                        )
                    } else {
                        Spacer(modifier = Modifier.height(58.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun FoodPlanWidgetWeightsBox(
    startWeight: Weight,
    currentWeight: Weight,
    goalWeight: Weight,
    modifier: Modifier = Modifier,
) {
    // The unit label comes from startWeight only. The current and goal values are printed next to
    // it without conversion, so all three weights must already share that unit for the panel to
    // read correctly.
    val unitName = stringResource(startWeight.getUnit().nameResId)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidthDefault()
                .background(colorResource(R.color.black_transparent))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the raw Float of each Weight reaches WeightText, and unitName supplies the unit
            // text.
            WeightText(
                label = stringResource(R.string.start_weight),
                weight = startWeight.value,
                unit = unitName,
            )
            Spacer(modifier = Modifier.height(4.dp))
            WeightText(
                label = stringResource(R.string.metrics_weight_overlay_title_current),
                weight = currentWeight.value,
                unit = unitName,
            )
            Spacer(modifier = Modifier.height(4.dp))
            WeightText(
                label = stringResource(R.string.target_weight),
                weight = goalWeight.value,
                unit = unitName,
            )
        }
    }
}

@Composable
private fun WeightText(
    label: String,
    weight: Float,
    unit: String,
) {
    Text(
        text = buildString {
            append("$label: ")
            append(
                weight.toFormattedString(),
            )
            append(" ")
            append(unit)
        },
        color = colorResource(R.color.white),
        fontWeight = FontWeight.SemiBold,
        style = virtuagymTypography.bodyMedium,
    )
}

@Composable
fun getGoalTitleText(startWeight: Weight, targetWeight: Weight): String {
    // Target minus start, so a negative value means loss. Start 80 and target 75 give -5; start 70
    // and target 72 give 2.
    val difference = targetWeight.value - startWeight.value
    // Exact float equality, so only identical values produce the maintain heading. A difference of
    // 0.1 already yields a gain or loss heading.
    if (difference == 0f) {
        return stringResource(R.string.goal_title_maintain_weight)
    }
    val isWeightLoss = difference < 0f
    val explanatoryWord =
        if (isWeightLoss) R.string.goal_title_weight_loss else R.string.goal_title_weight_gain
    // Joins the loss or gain word, the absolute difference and the start weight's unit name with
    // single spaces. Start 80 and target 75 give the loss word, then 5 as toFormattedString
    // renders it, then the unit name.
    return stringResource(explanatoryWord) +
        " " +
        abs(difference).toFormattedString() +
        " " +
        stringResource(startWeight.getUnit().nameResId)
}
