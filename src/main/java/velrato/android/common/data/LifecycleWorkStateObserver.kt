/*
 * Observes the WorkInfo list of a unique work and passes its last entry to the callbacks until the
 * work finishes.
 */
package velrato.android.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

/**
 * Follows the state of one unique work. It reports every change, reports a cancelled or failed
 * work, and stops observing the LiveData it was handed once the work has finished.
 */
class LifecycleWorkStateObserver(
    private val workInfoLiveData: LiveData<List<WorkInfo>>,
    private val onCancelled: () -> Unit,
    private val onFailed: ((WorkInfo) -> Unit)?,
    private val onWorkInfoChanged: (WorkInfo) -> Unit
) : Observer<List<WorkInfo>> {

    override fun onChanged(value: List<WorkInfo>) {
        // An empty list is ignored, and only the last entry is taken as the current state.
        val workInfo = value.lastOrNull() ?: return
        onWorkInfoChanged(workInfo)
        when (workInfo.state) {
            WorkInfo.State.CANCELLED -> onCancelled()
            WorkInfo.State.FAILED -> onFailed?.invoke(workInfo)
            else -> Unit
        }
        if (workInfo.state.isFinished) {
            // Removing itself after a finished state stops later callbacks. When onFailed is null,
            // a failure only reaches onWorkInfoChanged.
            workInfoLiveData.removeObserver(this)
        }
    }
}
