/*
 * Registers a one-off launcher under a fresh key, launches the system request, and turns the
 * answer into grant codes in the order the permissions were asked.
 */
package velrato.android.common.presentation.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject

/**
 * Asks the user for permissions from the injected activity and hands the answer to the caller.
 */
class PermissionRequester @Inject constructor() {

    @Inject
    lateinit var activity: Activity

    fun requestPermissions(permissions: Array<String>, onPermissionResult: (PermissionResult) -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // This register call has no lifecycle owner, so the launcher must unregister itself. The
        // activity must be a ComponentActivity, or the cast throws.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permission_request_" + nextRequestId++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher?.unregister()
            val grantResults = permissions.map {
                // A permission missing from the answer counts as denied. For example, asking for A
                // and B with only A true gives GRANTED then DENIED.
                if (granted[it] == true) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }
            onPermissionResult(PermissionResult(permissions, grantResults.toIntArray()))
        }
        launcher.launch(permissions)
    }

    private companion object {
        var nextRequestId = 0
    }
}
