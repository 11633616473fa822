/*
 * Hooks callbacks onto the LiveData of a unique work's WorkInfo list through a
 * LifecycleWorkStateObserver registered with observeForever. The aliases forward to
 * observeWorkInfo, and callback drops the WorkInfo before calling onError.
 */
package velrato.android.common.extensions

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import velrato.android.common.data.LifecycleWorkStateObserver

/**
 * Follows a unique work until it has finished: [onChanged] on every change, then [onSuccess] when
 * it succeeded or [onFailure] when it failed or was cancelled. Observe from the main thread.
 */
fun LiveData<List<WorkInfo>>.observeWorkInfo(
    onSuccess: () -> Unit,
    onFailure: (WorkInfo) -> Unit,
    onChanged: (WorkInfo) -> Unit = {},
) {
    // On cancel the last WorkInfo of the current list goes to onFailure; a null or empty list
    // calls nothing.
    observeForever(
        LifecycleWorkStateObserver(
            workInfoLiveData = this,
            onCancelled = { value?.lastOrNull()?.let(onFailure) },
            onFailed = onFailure,
            onWorkInfoChanged = { workInfo ->
                onChanged(workInfo)
                if (workInfo.state == WorkInfo.State.SUCCEEDED) onSuccess()
            },
        )
    )
}

fun LiveData<List<WorkInfo>>.observeWork(
    onSuccess: () -> Unit,
    onFailure: (WorkInfo) -> Unit,
    onChanged: (WorkInfo) -> Unit = {},
) = observeWorkInfo(onSuccess, onFailure, onChanged)

fun LiveData<List<WorkInfo>>.callback(onSuccess: () -> Unit, onError: () -> Unit) =
    observeWorkInfo(onSuccess, { onError() })
