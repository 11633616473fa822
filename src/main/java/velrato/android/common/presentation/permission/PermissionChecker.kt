/*
 * Checks READ_PHONE_STATE and READ_CALL_LOG against the injected context through ContextCompat and
 * compares the answer with PERMISSION_GRANTED. The context must be injected before either check,
 * or the lateinit read throws.
 */
package velrato.android.common.presentation.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Tells whether the app holds a permission, without asking for it (PermissionRequester asks).
 */
class PermissionChecker @Inject constructor() {

    @Inject
    lateinit var context: Context

    fun hasPhoneStatePermission() = hasPermission(Manifest.permission.READ_PHONE_STATE)

    fun hasCallLogPermission() = hasPermission(Manifest.permission.READ_CALL_LOG)

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
