/*
 * Wraps a lifecycle observer as a DisposableEffect result, so that leaving the effect removes that
 * observer from the owner's lifecycle.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
