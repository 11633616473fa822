/*
 * An event hub through which sync code publishes finished options, HTTP errors, missing
 * connections, refusals and cancels, and through which other code subscribes using
 * RxBus.subscribe. The subjects are static, so every SyncBus instance shares the same streams even
 * though each injection creates a new object. A PublishSubject delivers only events emitted after
 * a subscriber joins, so subscribe before the event.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.RxBus;
import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.errorhandling.OnApiErrorAction;
import velrato.android.common.structure.data.unit.Timestamp;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class SyncBus extends RxBus {
    /**
     * Every finished option goes to every subscriber; OnSyncFinishedAction does the filtering.
     */
    private static final PublishSubject<SyncOptions> sSyncFinishedObservable = PublishSubject.create();
    private static final PublishSubject<HttpError> sHttpErrorObservable = PublishSubject.create();
    private static final PublishSubject<Void> sNotAllowedObservable = PublishSubject.create();
    private static final PublishSubject<Void> sNoConnectionErrorObservable = PublishSubject.create();
    private static final PublishSubject<Void> sCancelSyncObservable = PublishSubject.create();

    @Inject public SyncBus() {
    }

    public void publishSyncFinished(SyncOptions syncOption) {
        sSyncFinishedObservable.onNext(syncOption);
    }

    public Subscription subscribeToSyncFinished(OnSyncFinishedAction action) {
        return subscribe(sSyncFinishedObservable, action);
    }

    public void publishHttpError(HttpError httpError) {
        sHttpErrorObservable.onNext(httpError);
    }

    public Subscription subscribeToHttpError(Action1<HttpError> action) {
        return subscribe(sHttpErrorObservable, action);
    }

    public void publishNoConnectionError() {
        // The Void streams carry null; the emission itself is the event.
        sNoConnectionErrorObservable.onNext(null);
    }

    public Subscription subscribeToNoConnectionError(Action1 action) {
        return subscribe(sNoConnectionErrorObservable, action);
    }

    public void publishCancelSync() {
        sCancelSyncObservable.onNext(null);
    }

    public Subscription subscribeToCancelSync(Action1<Void> action) {
        return subscribe(sCancelSyncObservable, action);
    }

    /**
     * A sync of these options finished.
     */
    public void complete(SyncOptions syncOption) {
        publishSyncFinished(syncOption);
    }

    /**
     * The data of these options is in sync now: the time is recorded and the screens that wait for it are told.
     */
    public void updateTimestamp(CommonSyncTimestampTracker.Options option) {
        // The time is stored before publishing, so a subscriber that reads the tracker sees the
        // new value.
        CommonSyncTimestampTracker.setLastSyncFor(option, Timestamp.now());
        publishSyncFinished(option);
    }

    public void sendError(HttpError httpError) {
        // A null error is dropped and reaches no subscriber.
        if (httpError != null) {
            publishHttpError(httpError);
        }
    }

    public void onNoNetwork() {
        publishNoConnectionError();
    }

    public void onNotAllowed() {
        sNotAllowedObservable.onNext(null);
    }

    /**
     * Subscribes to the same HTTP error stream as subscribeToHttpError.
     */
    public Subscription subscribeOnApiError(OnApiErrorAction action) {
        return subscribeToHttpError(action);
    }

    public Subscription subscribeOnSyncFinished(OnSyncFinishedAction action) {
        return subscribeToSyncFinished(action);
    }
}
