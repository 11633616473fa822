/*
 * Ends a lifecycle observation tied to a Compose effect: when the effect leaves composition or
 * restarts, dispose removes the given observer from the owner's lifecycle.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class FoodDetailDisposableResult(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
