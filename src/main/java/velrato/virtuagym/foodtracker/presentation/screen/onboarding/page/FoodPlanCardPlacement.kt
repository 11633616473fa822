@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the measured children of the food plan card using the measurer's solved constraints.
 */
class FoodPlanCardPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Places children at the positions solved by the measurer; it must run after the measurer has
     * measured these same measurables.
     */
    override fun invoke(
        scope: Placeable.PlacementScope,
    ) = with(measurer) {
        scope.performLayout(
            measurables,
        )
    }
}
