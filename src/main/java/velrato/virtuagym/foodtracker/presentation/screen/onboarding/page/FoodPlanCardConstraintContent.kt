/*
 * Composes a food plan card inside a ConstraintLayout scope and hands its constraint set to state
 * owned by the caller. Text rows for the goal, title, fat, energy and diet are anchored to the top
 * or bottom of the parent, and the diet image is pinned to the bottom-end corner. After each
 * applied composition, a SideEffect snapshots the scope's constraint container. The first snapshot
 * fills both constraint holders, and later snapshots go through the channel, so the caller must
 * read the channel to receive updates.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import velrato.virtuagym.foodtracker.presentation.widget.foodplan.goalTitleText
import kotlinx.coroutines.channels.Channel

@Composable
fun ConstraintLayoutScope.FoodPlanCardConstraintContent(
    recomposeTrigger: MutableState<Unit>,
    compositionSource: MutableState<CompositionSource>,
    constraintSet: MutableState<RawConstraintSet?>,
    appliedSet: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    state: OnboardingState,
    title: String,
    diet: Diet,
    amount: String,
    unit: String,
) {
    // Assigned on every composition, so anything observing recomposeTrigger sees a write each time
    // this content runs. Whether that write counts as a change depends on the state's equality
    // policy.
    recomposeTrigger.value = Unit
    // Only an Unknown source is replaced; any other value already set is left unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the references from the previous pass before createRefs, so each composition starts
    // from six fresh references.
    reset()
    val (header, body, image, fat, kcal, category) = createRefs()
    val textColor = colorResource(id = R.color.baseContentColor)
    Text(
        text = goalTitleText(state.targetWeight, Weight(state.startWeight.value, state.targetWeight.unit)),
        style = virtuagymTypography().displaySmall,
        fontWeight = FontWeight.Bold,
        color = textColor,
        modifier = Modifier
            .alpha(0.6f)
            .constrainAs(header) {
                top.linkTo(parent.top)
            },
    )
    Text(
        text = title,
        style = virtuagymTypography().bodyMedium,
        fontWeight = FontWeight.Normal,
        color = textColor,
        modifier = Modifier
            .alpha(0.6f)
            .constrainAs(body) {
                top.linkTo(header.bottom)
                start.linkTo(parent.start)
            },
    )
    Text(
        text = stringResource(id = R.string.diets) + ": " + diet.name,
        style = virtuagymTypography().bodyMedium,
        fontWeight = FontWeight.SemiBold,
        color = textColor,
        modifier = Modifier
            .alpha(0.6f)
            .padding(bottom = dimensionResource(id = R.dimen.default_200px_margin_top))
            .constrainAs(category) {
                // The bottom rows stack upward: category sits on the parent bottom, kcal links to
                // category's top, and fat links to kcal's top, so moving category shifts all
                // three.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
    )
    Text(
        text = stringResource(id = R.string.energy) + ": " + amount + " " + unit,
        style = virtuagymTypography().bodyMedium,
        fontWeight = FontWeight.SemiBold,
        color = textColor,
        modifier = Modifier
            .alpha(0.6f)
            .constrainAs(kcal) {
                bottom.linkTo(category.top)
                start.linkTo(parent.start)
            },
    )
    // A blank primary label becomes "-", and a secondary label of "-" is dropped. For example,
    // "20" and "g" give "20 g", while "" and "-" give "- ".
    Text(
        text = (state.primaryLabel.takeIf { it.isNotEmpty() } ?: "-") + " " + (state.secondaryLabel.takeIf { it != "-" } ?: ""),
        style = virtuagymTypography().bodyMedium,
        fontWeight = FontWeight.SemiBold,
        color = textColor,
        modifier = Modifier
            .alpha(0.6f)
            .constrainAs(fat) {
                bottom.linkTo(kcal.top)
                start.linkTo(parent.start)
            },
    )
    Image(
        painter = painterResource(id = diet.imageRes),
        contentDescription = "image",
        modifier = Modifier
            .constrainAs(image) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
            .fillMaxWidth(0.46f),
        contentScale = ContentScale.FillWidth,
    )
    // Runs after the composition is applied, so the cloned container holds the constraints
    // declared above.
    SideEffect {
        val constraints = RawConstraintSet(this.containerObject.clone())
        // If either holder is null, this counts as a first run. Both holders get the same instance
        // and nothing is sent.
        if (constraintSet.value == null || appliedSet.value == null) {
            constraintSet.value = constraints
            appliedSet.value = constraintSet.value
        } else {
            // trySend does not suspend. If the channel cannot accept the set, the result is
            // ignored here and that snapshot is not delivered.
            channel.trySend(
                constraints,
            )
        }
    }
}
