package velrato.android.common.structure.data.db.operation;

import android.database.Cursor;

import velrato.android.common.structure.data.db.SqlQueryBuilder;

import rx.SingleSubscriber;

/**
 * SelectDatabaseOperation is AsyncDatabaseOperation that returns a single result
 */
public class SelectDatabaseOperation extends AsyncDatabaseOperation<Cursor> {

    private SqlQueryBuilder.SqlQuery mSqlQuery;

    /**
     * @param sqlQuery The sqlQuery that will be performed.
     */
    public SelectDatabaseOperation(SqlQueryBuilder.SqlQuery sqlQuery) {
        mSqlQuery = sqlQuery;
    }

    @Override
    protected Cursor executeDatabaseOperation() {
        // The caller must close the returned cursor.
        return getDatabase().rawQuery(mSqlQuery.getQuery(), mSqlQuery.getArgs());
    }

    @Override
    protected void onResult(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
        // Calling getCount() runs the query before emission. An empty result is emitted as
        // success, not as an error.
        if (cursor.getCount() >= 0) {
            subscriber.onSuccess(cursor);
        } else {
            subscriber.onError(null);
        }
    }
}
