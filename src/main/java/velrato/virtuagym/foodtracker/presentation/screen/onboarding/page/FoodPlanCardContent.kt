/*
 * Composes the food-plan card's four texts and diet image inside a ConstraintLayoutScope that the
 * caller supplies, building the text from the onboarding state, the diet and the given strings.
 * Each call to Content first writes the content trigger, then clears the scope and creates fresh
 * refs before any child is constrained, so constraints are rebuilt rather than appended. The
 * scope's helper hash is read before that reset and compared once all children are composed. When
 * it differs, onLayoutChanged runs as a side effect after the composition is applied.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import velrato.virtuagym.foodtracker.presentation.widget.foodplan.goalTitleText

/**
 * Holds what one pass of the card needs; the scope, trigger and callback come from outside, so the
 * same scope is reset and refilled on every call to Content.
 */
public class FoodPlanCardContent(
    private val contentTrigger: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val onboardingState: OnboardingState,
    private val description: String,
    private val diet: Diet,
    private val amount: String,
    private val unit: String,
) {
    @Composable
    public fun Content() {
        // Writing the trigger lets any reader of the same state, such as a measure policy that
        // reads it during measurement, observe that the content was composed again.
        contentTrigger.value = Unit
        // Captured before reset so the check at the end can tell whether composing the children
        // changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Drops the constraints from the previous pass so this pass does not add a second set; it
        // must run before createRefs and every constrainAs below.
        scope.reset()
        // Six fresh references, destructured in order; each child below binds exactly one of them
        // through constrainAs.
        val (titleRef, descriptionRef, imageRef, carbsRef, proteinRef, dietRef) = scope.createRefs()
        val textColor = colorResource(id = R.color.B1000alwayswhite)
        // The second argument takes its number from the current weight but its unit from the goal
        // weight, and goalTitleText builds the heading from both.
        val title =
            goalTitleText(
                goal = onboardingState.goalWeight,
                weight = Weight(onboardingState.currentWeight.value, onboardingState.goalWeight.unit),
            )

        // Every text in the card is drawn in textColor at 60% opacity through alpha(0.6f).
        Text(
            text = title,
            modifier =
                with(scope) {
                    Modifier.Companion
                        .alpha(0.6f)
                        .constrainAs(
                            ref = titleRef,
                            constrainBlock = ConstrainTopToParentTop.instance,
                        )
                },
            color = textColor,
            fontWeight = FontWeight.Bold,
            style = virtuagymTypography().displaySmall,
        )

        Text(
            text = description,
            modifier =
                with(scope) {
                    Modifier.Companion
                        .alpha(0.6f)
                        .constrainAs(
                            ref = descriptionRef,
                            constrainBlock = remember(titleRef) {
                                ConstrainTopBelowRef(titleRef)
                            },
                        )
                },
            color = textColor,
            fontWeight = FontWeight.Normal,
            style = virtuagymTypography().bodyMedium,
        )

        // The label joins the goal_daily_carb string and the diet title with ": ", and the
        // spacing_normal bottom padding adds room beneath it.
        Text(
            text = stringResource(id = R.string.goal_daily_carb) + ": " + diet.title,
            modifier =
                with(scope) {
                    Modifier.Companion
                        .alpha(0.6f)
                        .padding(
                            bottom = dimensionResource(id = R.dimen.spacing_normal),
                        )
                        .constrainAs(
                            ref = dietRef,
                            constrainBlock = ConstrainBottomToParentBottomStart.instance,
                        )
                },
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            style = virtuagymTypography().bodyMedium,
        )

        // For example, amount "2000" and unit "kcal" give the energy_goal string followed by ":
        // 2000 kcal".
        Text(
            text = stringResource(id = R.string.energy_goal) + ": " + amount + " " + unit,
            modifier =
                with(scope) {
                    Modifier.Companion
                        .alpha(0.6f)
                        .constrainAs(
                            ref = proteinRef,
                            constrainBlock = remember(dietRef) {
                                ConstrainBottomAboveRef(dietRef)
                            },
                        )
                },
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            style = virtuagymTypography().bodyMedium,
        )

        // An empty resultValue becomes "-", and a resultUnit of "-" is dropped: "" with "-" gives
        // "- ", while "1800" with "kcal" gives "1800 kcal".
        Text(
            text = onboardingState.resultValue.ifEmpty { "-" } + " " +
                onboardingState.resultUnit.takeIf { it != "-" }.orEmpty(),
            modifier =
                with(scope) {
                    Modifier.Companion
                        .alpha(0.6f)
                        .constrainAs(
                            ref = carbsRef,
                            constrainBlock = remember(proteinRef) {
                                ConstrainBottomAboveRefStart(proteinRef)
                            },
                        )
                },
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            style = virtuagymTypography().bodyMedium,
        )

        // Constrained through a shared block object, then sized to 46% of the incoming maximum
        // width; FillWidth scales the painter to that width and keeps its aspect ratio.
        Image(
            painter = painterResource(diet.imageResId),
            contentDescription = "image",
            modifier =
                with(scope) {
                    Modifier.Companion
                        .constrainAs(
                            ref = imageRef,
                            constrainBlock = ConstrainBottomToParentBottomEnd.instance,
                        )
                }.fillMaxWidth(
                    0.46f,
                ),
            contentScale = ContentScale.FillWidth,
        )

        // onLayoutChanged is scheduled only in passes where the hash differs from the one captured
        // before reset, and SideEffect runs it only after this composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onLayoutChanged)
        }
    }
}
