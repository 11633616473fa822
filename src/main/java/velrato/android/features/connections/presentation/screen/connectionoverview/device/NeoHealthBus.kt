/*
 * Broadcasts a signal with no payload: notify emits Unit into one flow shared by every instance,
 * and subscribe runs the collector on each emission. Both go through CoroutineBus with an optional
 * scope.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device

import velrato.android.common.data.CoroutineBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class NeoHealthBus @Inject constructor() : CoroutineBus() {

    fun notify(scope: CoroutineScope? = null) {
        emit(flow = flow, value = Unit, scope = scope)
    }

    fun subscribe(scope: CoroutineScope?, collector: suspend (Unit) -> Unit) {
        collect(flow = flow, scope = scope, action = collector)
    }

    companion object {
        // Shared by all bus instances
        private val flow = MutableSharedFlow<Unit>()
    }
}
