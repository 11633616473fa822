/*
 * The subclass passes in one MutableStateFlow. Every getter reads its current value, every setter
 * replaces it, and the composable readers collect it so the screen recomposes on each new value.
 * Setting a value equal to the current one emits nothing, because a StateFlow drops equal values.
 */
package velrato.android.common.presentation.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base of the screens' view models: it holds the screen's state, which the screen collects and the
 * view model replaces. The screens read and set it under several names, all of them the same
 * state.
 */
abstract class BaseViewModel<S>(private val mutableState: MutableStateFlow<S>) : ViewModel() {

    /**
     * A read-only view of the same flow, so collectors can never set the state.
     */
    private val stateFlow: StateFlow<S> = mutableState.asStateFlow()

    val currentState: S
        get() = mutableState.value

    fun currentState(): S = mutableState.value

    // The getter is renamed on the JVM, where getState() already stands.
    @get:JvmName("stateValue")
    val state: S
        get() = mutableState.value

    fun getState(): S = mutableState.value

    @Composable
    fun state(): S = collectState()

    fun setState(newState: S) {
        mutableState.value = newState
    }

    fun updateState(newState: S) = setState(newState)

    /**
     * The lambda gets the current state as its receiver and must return the whole next state,
     * which then replaces it.
     */
    fun updateState(update: S.() -> S) = setState(mutableState.value.update())

    @Composable
    fun collectState(): S = stateFlow.collectAsState().value
}
