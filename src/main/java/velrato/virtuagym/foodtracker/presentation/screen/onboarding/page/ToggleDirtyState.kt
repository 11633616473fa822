/*
 * A no-argument callback that flips a Boolean state, so its readers see a change, and flags the
 * inline constraint set as dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

public class ToggleDirtyState(
    private val toggled: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    public override fun invoke() {
        toggled.value = !toggled.value
        constraintSet.knownDirty = true
    }
}
