/*
 * The coroutine scope is read from the injected lifecycle on every access. So lifecycle must be
 * injected before any of the scope accessors runs, or the lateinit read throws.
 */
package velrato.android.common.presentation.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Base of the library's presenters. Each gets the lifecycle of the activity or view that it
 * serves, and its work runs in that lifecycle's coroutine scope, which ends with it. The
 * presenters reach that scope under several names, all of them the same scope.
 */
abstract class Presenter {

    @Inject
    lateinit var lifecycle: Lifecycle

    val presenterScope: CoroutineScope
        get() = lifecycle.coroutineScope

    val coroutineScope: CoroutineScope
        @JvmName("coroutineScope") get() = presenterScope

    fun presenterScope(): CoroutineScope = presenterScope

    fun getCoroutineScope(): CoroutineScope = presenterScope

    fun scope(): CoroutineScope = presenterScope
}
