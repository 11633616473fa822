package velrato.android.common.structure.data.db.operation;

import android.database.sqlite.SQLiteDatabase;

import rx.SingleSubscriber;

/**
 * Runs executeTransaction() inside a single database transaction and emits the amount of affected rows.
 */
public abstract class AsyncDatabaseTransaction extends AsyncDatabaseOperation<Integer> {

    /**
     * Initialised after the superclass constructor has set the database, so it holds the same
     * instance as getDatabase().
     */
    private final SQLiteDatabase mDatabase = getDatabase();

    @Override
    protected Integer executeDatabaseOperation() {
        // All operations commit together or not at all. If executeTransaction() throws,
        // setTransactionSuccessful() is skipped and endTransaction() rolls the transaction back.
        mDatabase.beginTransaction();
        try {
            int amount = executeTransaction();

            mDatabase.setTransactionSuccessful();

            return amount;
        } finally {
            // endTransaction() commits only because setTransactionSuccessful() was called just before
            // it.
            mDatabase.endTransaction();
        }
    }

    @Override
    protected void onResult(Integer amountOfRows, SingleSubscriber<? super Integer> subscriber) {
        subscriber.onSuccess(amountOfRows);
    }

    /**
     * Operations that are executed within the transaction of this AsyncDatabaseTransaction.
     * @return The amount of objects affected
     */
    protected abstract int executeTransaction();

}
