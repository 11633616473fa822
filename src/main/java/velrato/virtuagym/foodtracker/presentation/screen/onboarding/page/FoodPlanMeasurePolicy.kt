/*
 * Measures a layout's children with a ConstraintLayout Measurer against an inline-DSL constraint
 * set, then reports the size the measurer returns. Reading the two Unit states during measure
 * subscribes this pass to them, so a write to either causes remeasurement. Placement is handed to
 * FoodPlanCardPlacement with the same measurer and measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

public class FoodPlanMeasurePolicy(
    private val layoutTrigger: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val designTrigger: MutableState<Unit>,
) : MeasurePolicy {
    public override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that a change of the content state triggers a new measurement.
        layoutTrigger.value
        // The constraints, layout direction, constraint set, children and optimization level pass
        // straight to the measurer, which returns the size.
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
            )
        // Read so that a remeasure request triggers a new measurement.
        designTrigger.value
        // The placement block receives the measurer that has just measured these same children.
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = FoodPlanCardPlacement(measurer, measurables),
        )
    }
}
