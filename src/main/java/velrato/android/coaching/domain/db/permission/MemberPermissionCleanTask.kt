/*
 * Clears member permissions in two steps when the clean task runs: first the member_permission
 * table rows through the data mapper, then the member.permissions preference key.
 */
package velrato.android.coaching.domain.db.permission

import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.cleaner.task.RepoCleanTask

import javax.inject.Inject

class MemberPermissionCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject
    lateinit var dataMapper: MemberPermissionsDataMapper

    private fun clearPermissions() {
        val preferences = VelratoAppBase.prefs
        preferences.remove("member.permissions")
    }

    override suspend fun clean() {
        dataMapper.deleteAllPermissions()
        clearPermissions()
    }
}
