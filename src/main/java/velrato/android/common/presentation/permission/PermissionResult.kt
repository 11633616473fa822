/*
 * Passes 0 as the request code to the parent, because requests made through the result registry
 * carry none. permissions() reads the parent's getPermissions.
 */
package velrato.android.common.presentation.permission

/**
 * The older permission result, as handed to the callback of [PermissionRequester].
 */
class PermissionResult(permissions: Array<String>, grantResults: IntArray) :
    velrato.android.common.structure.presentation.permission.PermissionResult(0, permissions, grantResults) {

    fun permissions(): Array<String> = getPermissions()
}
