/*
 * Gives event buses two helpers that post to and listen on a MutableSharedFlow, each with an
 * optional coroutine scope.
 */
package velrato.android.common.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the event buses: a value emitted on a shared flow reaches every collector of that flow.
 * Without a scope the value is offered to the flow's buffer and collection runs on the main scope.
 */
abstract class CoroutineBus {

    protected fun <T> emit(flow: MutableSharedFlow<T>, value: T, scope: CoroutineScope?) {
        if (scope == null) {
            // tryEmit never suspends; when the flow has no room for the value, it is not delivered
            // and the false result is ignored.
            flow.tryEmit(value)
        } else {
            scope.launch { flow.emit(value) }
        }
    }

    protected fun <T> collect(flow: MutableSharedFlow<T>, scope: CoroutineScope?, action: suspend (T) -> Unit) {
        (scope ?: MainScope()).launch { flow.collect { action(it) } }
    }
}
