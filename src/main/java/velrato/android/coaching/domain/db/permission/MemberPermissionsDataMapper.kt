/*
 * Exposes deletion of all member_permission rows as a suspend call that runs
 * DeleteAllMemberPermissions and returns its result.
 */
package velrato.android.coaching.domain.db.permission

import velrato.android.coaching.domain.db.permission.operation.DeleteAllMemberPermissions
import velrato.android.common.structure.data.db.DataMapper

import javax.inject.Inject

class MemberPermissionsDataMapper @Inject constructor() : DataMapper() {

    suspend fun deleteAllPermissions(): Int {
        return DeleteAllMemberPermissions().execute()
    }

}
