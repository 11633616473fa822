/*
 * Deletes every row of the bodymetricdef table as one asynchronous database transaction.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

/**
 * Delete all body metric definitions from the database.
 */
public class DeleteAllBodyMetricDefinitions extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllBodyMetricDefinitions();
    }

    private int deleteAllBodyMetricDefinitions() {
        // A null where clause makes delete remove all rows, and the returned count is the number
        // of rows removed.
        return getDatabase().delete("bodymetricdef", null, null);
    }
}
