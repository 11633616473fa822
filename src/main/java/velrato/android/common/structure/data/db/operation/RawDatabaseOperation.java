package velrato.android.common.structure.data.db.operation;

import android.database.Cursor;

import rx.SingleSubscriber;

/**
 * RawDatabaseOperation performs a given database query asynchronously without parsing it.
 * Return the same cursor as a raw query. Goes through AsyncDatabaseOperation to make sure that
 * it happens on every thread it needs to happen on.
 */
public class RawDatabaseOperation extends AsyncDatabaseOperation<Cursor> {

    private String mSqlQuery;

    /**
     * @param sqlQuery The query that will be performed.
     */
    public RawDatabaseOperation(String sqlQuery) {
        mSqlQuery = sqlQuery;
    }

    @Override
    protected Cursor executeDatabaseOperation() {
        // The query runs without bound arguments, so any values must already be inside the string.
        // The caller owns the returned cursor and must close it.
        return getDatabase().rawQuery(mSqlQuery, null);
    }

    @Override
    protected void onResult(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
        // getCount() is checked before the cursor is emitted, so the query is actually run on the
        // io thread here. A count of 0 is still a success.
        if (cursor.getCount() >= 0) {
            subscriber.onSuccess(cursor);
        } else {
            subscriber.onError(null);
        }
    }
}
