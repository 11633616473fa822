/*
 * Empties the bodymetrics table as one asynchronous transaction and reports how many rows were
 * removed.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

public class DeleteAllBodyMetrics extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllBodyMetrics();
    }

    private int deleteAllBodyMetrics() {
        // A null where clause and null args remove all rows, and delete returns the number
        // removed.
        return getDatabase().delete("bodymetrics", null, null);
    }

}
