/*
 * Wraps a single delete on the user_info table in an asynchronous database transaction.
 */
package velrato.android.common.structure.domain.db.user.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

/**
 * This transaction deletes all users from the database.
 */
@SuppressWarnings("WeakerAccess")
public class DeleteUser extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteUser();
    }

    private int deleteUser() {
        // Null selection and arguments apply no row filter, and the count the call returns becomes
        // the transaction result.
        return getDatabase().delete("user_info",
                null,
                null);
    }
}
