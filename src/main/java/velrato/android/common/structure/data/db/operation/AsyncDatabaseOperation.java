package velrato.android.common.structure.data.db.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.injection.CommonInjector;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

/**
 * AsyncDatabaseOperation performs I/O asynchronously on the database.
 * However, in order to 'observe' this I/O, results have to be retrieved through the .get() method.
 * It returns an RxJava Single.
 */
public abstract class AsyncDatabaseOperation<Result> {

    private SQLiteDatabase mDatabase;

    /**
     * The database is the program's, fetched once at construction from the application component,
     * so every operation built before the component exists would fail here.
     */
    public AsyncDatabaseOperation() {
        mDatabase = CommonInjector.getApplicationComponent().database();
    }

    protected SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * This method should be called in order to retrieve results from a database operation.
     * @return A Single, on which can be subscribed.
     */
    public Single<Result> get() {
        AsyncDatabaseFunction function = new AsyncDatabaseFunction();

        // Nothing runs until subscription. Both the query and the delivery of its result happen on
        // the io scheduler, so subscribers must switch threads themselves before touching views.
        return Single.create(function)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new OnErrorLogException());
    }

    /**
     * Runs the operation on the calling thread and returns its result, for callers that are
     * already off the main thread, such as coroutines.
     */
    public Result execute() {
        return executeDatabaseOperation();
    }

    /**
     * Performs the database operation of the subclass. For example, insert or update.
     * Called from AsyncDatabaseFunction when subscribed.
     * @return The result
     */
    protected abstract Result executeDatabaseOperation();

    /**
     * Does whatever necessary when the database operation has returned with a result.
     * (Tries to parse a Cursor, update a Model or whatever the result object contains.)
     * @param result Whatever executeDatabaseOperation() returns.
     * @param subscriber Subscriber to update with the result
     */
    protected abstract void onResult(Result result, SingleSubscriber<? super Result> subscriber);

    /**
     * A simple function whose sole purpose is to encompass the asynchronous nature of database reading/writing
     */
    class AsyncDatabaseFunction implements Single.OnSubscribe<Result> {

        @Override
        public void call(SingleSubscriber<? super Result> subscriber) {
            // Exceptions thrown by the query or by onResult end up as onError of the Single
            // through Single.create.
            Result result = executeDatabaseOperation();
            onResult(result, subscriber);
        }
    }

    protected String getWhereClauseById(String entityIdColumnName, Long entityId) {
        // SQL "= NULL" never matches, so a null id needs "IS NULL" and no bound argument. The
        // column name is inserted as is and must not come from user input.
        if(entityId == null){
            return String.format("%s IS NULL", entityIdColumnName);
        } else {
            return String.format("%s = ?", entityIdColumnName);
        }
    }

    /**
     * The argument count must match the placeholders from getWhereClauseById: none for null, one
     * for "= ?". Id 42 gives {"42"}.
     */
    protected String[] getWhereArgsById(Long entityId) {
        if(entityId == null) {
            return new String[0];
        }

        return new String[]{String.valueOf(entityId)};
    }

    protected String[] getWhereArgsById(String entityId) {
        if(entityId == null) {
            return new String[0];
        }

        return new String[]{entityId};
    }
}
