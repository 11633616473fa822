/*
 * Immutable snapshot for the food plan detail screen: the plan, current and starting weights, ad
 * and coach flags, and dialog visibility.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model

import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.model.foodplan.FoodPlan

data class FoodPlanDetailState(
    val plan: FoodPlan,
    val userWeight: Weight,
    val startingWeight: Weight,
    val showAds: Boolean,
    val userHasCoach: Boolean,
    val showSetByCoachDialog: Boolean
)
