/*
 * Passes a body metric definition straight to the caller's default lambda; the class is open, so a
 * subclass can override performAction and replace that default.
 */
package velrato.android.features.progress.presentation.widget.card.presenter

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import javax.inject.Inject

@StabilityInferred(parameters = 1)
open class ProgressCardBottomBarPresenter @Inject constructor() {
    open fun performAction(bodyMetricDefinition: BodyMetricDefinition, defaultAction: (BodyMetricDefinition) -> Unit) {
        defaultAction(bodyMetricDefinition)
    }
}
