/*
 * Removes every row of member_permission in one asynchronous database transaction; the null where
 * clause applies no filter.
 */
package velrato.android.coaching.domain.db.permission.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class DeleteAllMemberPermissions : AsyncDatabaseTransaction() {

    private fun deleteAll(): Int {
        return database.delete("member_permission", null, null)
    }

    override fun executeTransaction(): Int {
        return this.deleteAll()
    }
}
