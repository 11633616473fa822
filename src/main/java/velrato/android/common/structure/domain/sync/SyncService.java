/*
 * Runs one sync job per intent on an IntentService. The intent action names an Action, which is
 * checked against throttle rules, network state and stored credentials, then mapped to one
 * SyncPrioritizer stream. That stream and a cancel listener are held in a shared
 * CompositeSubscription. Success, error and cancel each record a finish time, report through
 * SyncBus and call finishSync, which clears the subscriptions and stops the service for the start
 * id carried in the intent. Start and finish times kept in preferences and in
 * CommonSyncTimestampTracker feed the next throttle decision.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;
import android.content.Intent;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.logging.ErrorLogger;
import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerSyncServiceComponent;
import velrato.android.common.structure.injection.component.SyncServiceComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SyncService extends IntentService {

    /**
     * Static, so later service instances reuse the component built by getComponent.
     */
    private static SyncServiceComponent syncComponent;

    @Inject SyncPrioritizer syncHelper;
    @Inject SyncBus syncTracker;
    @Inject NetworkDetector networkChecker;

    /**
     * Holds the running job and the cancel listener; finishSync clears it so the same container
     * can take the next intent's work.
     */
    private CompositeSubscription subscriptions;

    private static final String EXTRA_START_ID = "sync_service_start_id";

    /**
     * Start id of the intent being handled, passed to stopSelf; volatile so a write here is
     * visible to whichever thread later runs finishSync from a listener.
     */
    private volatile int handledStartId;

    public SyncService() {
        super(SyncService.class.getSimpleName());
        subscriptions = new CompositeSubscription();
    }

    public enum Action {
        AFTER_AUTHENTICATION_SYNC,
        FROM_BACKGROUND_SYNC,
        TO_BACKGROUND_SYNC,
        SETTINGS_SYNC,
        IAB_PAYMENT_SYNC,
        ACTIVITY_SYNC,
        BODYMETRIC_SYNC,
        ACHIEVEMENT_SYNC,
        NOTIFICATION_SYNC,
        SELECTED_COACH_CLIENT_SYNC,
        JOINED_GROUP_SYNC,
        FOOD_DEFINITION,
        COACH_CLIENTS_SYNC,
        CANCEL_SYNC
    }

    public static SyncServiceComponent getComponent() {
        if (syncComponent == null) {
            syncComponent = DaggerSyncServiceComponent.builder()
                    .applicationComponent(CommonInjector.getApplicationComponent())
                    .build();
        }

        return syncComponent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            intent.putExtra(EXTRA_START_ID, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are set before the service
        // handles any intent.
        getComponent().inject(this);
        super.onCreate();
    }

    private void finishSync() {
        ErrorLogger.log("clean service");

        // In RxJava, clear unsubscribes the held work but, unlike unsubscribe, leaves the
        // container usable for later adds.
        subscriptions.clear();

        // stopSelf with a start id stops the service only if no newer start has arrived since, so
        // intents queued later are not cut off.
        stopSelf(handledStartId);

        ErrorLogger.log("----------END-SYNC----------");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // These intents return without calling finishSync or touching any timestamps.
        if (intent == null || Intent.ACTION_MAIN.equals(intent.getAction())) {
            return;
        }

        handledStartId = intent.getIntExtra(EXTRA_START_ID, 0);

        // The action string must match an Action name exactly, or valueOf throws
        // IllegalArgumentException.
        Action syncType = SyncService.Action.valueOf(intent.getAction());

        // A cancel stops the running sync through its cancel listener and starts none.
        if (syncType == Action.CANCEL_SYNC) {
            syncTracker.publishCancelSync();
            return;
        }

        // Refused and offline requests still go through finishSync so the service stops for this
        // start id.
        if (!isSyncAllowed(syncType)) {
            syncTracker.onNotAllowed();
            finishSync();
            return;
        }

        if (!networkChecker.isConnected()) {
            ErrorLogger.log("no network connectivity");
            syncTracker.onNoNetwork();
            finishSync();
            return;
        }

        ErrorLogger.log("----------START-SYNC----------");

        // The start time is stored before the work begins, so a second request within a minute
        // sees an unfinished sync in isSyncAllowed.
        saveSyncStartTime();

        // Registered before the job so that a cancel published while the job runs reaches it; its
        // subscription sits in the same container and finishSync releases it.
        registerCancelListener();

        // The switch only subscribes; the outcome arrives later through the listeners, each of
        // which calls finishSync. CANCEL_SYNC has no case because it returned above.
        switch (syncType) {
            case AFTER_AUTHENTICATION_SYNC:
                subscriptions.add(createAfterAuthenticationSync());
                break;
            case FROM_BACKGROUND_SYNC:
                subscriptions.add(createFromBackgroundSync());
                break;
            case TO_BACKGROUND_SYNC:
                subscriptions.add(createToBackgroundSync());
                break;
            case SETTINGS_SYNC:
                subscriptions.add(createSettingsSync());
                break;
            case IAB_PAYMENT_SYNC:
                subscriptions.add(createIabPaymentSync());
                break;
            case ACTIVITY_SYNC:
                subscriptions.add(createActivitySync());
                break;
            case BODYMETRIC_SYNC:
                subscriptions.add(createBodymetricSync());
                break;
            case ACHIEVEMENT_SYNC:
                subscriptions.add(createAchievementSync());
                break;
            case NOTIFICATION_SYNC:
                subscriptions.add(createNotificationSync());
                break;
            case SELECTED_COACH_CLIENT_SYNC:
                subscriptions.add(createSelectedCoachClientSync());
                break;
            case FOOD_DEFINITION:
                subscriptions.add(createFoodDefinitionSync());
                break;
            case JOINED_GROUP_SYNC:
                subscriptions.add(createJoinedGroupSync());
                break;
            case COACH_CLIENTS_SYNC:
                subscriptions.add(createCoachClientsSync());
                break;
        }
    }

    /**
     * Decides from elapsed times rather than absolute ones. lastSyncFinishedMillis is the time
     * since the last recorded finish, which success, error and cancel all update.
     */
    private boolean isSyncAllowed(Action syncType) {
        final String LOG_TAG = "----------ALLOWED TO SYNC";
        final long minimalTimeBetweenSync;

        Timestamp lastSyncFinished = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.SYNC);
        long lastSyncFinishedMillis = System.currentTimeMillis() - lastSyncFinished.getMillis();

        switch (syncType) {
            // Example: a finish recorded 3 minutes ago gives 180000 ms, which is under the 300000
            // ms minimum, so the request is refused.
            case FROM_BACKGROUND_SYNC:
                minimalTimeBetweenSync = TimeUnit.MINUTES.toMillis(5);
                break;
            case TO_BACKGROUND_SYNC:
                // Measured from the last background sync instead of the last sync of any kind,
                // against a 2-minute minimum.
                Timestamp lastBackgroundSync = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.TO_BACKGROUND_SYNC);
                long lastBackgroundSyncMillis = System.currentTimeMillis() - lastBackgroundSync.getMillis();
                lastSyncFinishedMillis = lastBackgroundSyncMillis;
                minimalTimeBetweenSync = TimeUnit.MINUTES.toMillis(2);
                break;
            case IAB_PAYMENT_SYNC:
            case SELECTED_COACH_CLIENT_SYNC:
            case COACH_CLIENTS_SYNC:
                // These return before the in-progress and credential checks, so they run even
                // while another sync is unfinished or without stored credentials.
                return true;
            case AFTER_AUTHENTICATION_SYNC:
                return true;
            default:
                // With a zero minimum, only the in-progress guard and the credential check apply.
                minimalTimeBetweenSync = 0;

        }

        Timestamp lastSyncStarted = Timestamp.fromMillis(VelratoAppBase.prefs.getLong("timestamp_last_sync_started", 0L));
        long lastSyncStartedMillis = System.currentTimeMillis() - lastSyncStarted.getMillis();

        // A sync that started less than a minute ago and has not finished yet blocks a new one
        boolean lastSyncStartedLongAgo = (lastSyncStartedMillis >= TimeUnit.MINUTES.toMillis(1));
        // True when the last recorded start is later than the last finish, meaning a started sync
        // has not yet reported its end.
        boolean lastSyncFinisherBeforeNewStarted = lastSyncFinished.getMillis() < lastSyncStarted.getMillis();
        // Example: a sync started 30 s ago and last finished 10 minutes ago counts as unfinished
        // and under a minute old, so the request is blocked; once the start is a minute old, the
        // guard lifts even without a finish.
        boolean syncPossible = !(lastSyncFinisherBeforeNewStarted && !lastSyncStartedLongAgo) &&
                lastSyncFinishedMillis >= minimalTimeBetweenSync &&
                VelratoAppBase.prefs.haveCredentials();

        ErrorLogger.log(LOG_TAG + ": " + syncType + " " + (syncPossible ? "true" : "false") +
                " : Last time sync started " + lastSyncStarted.toString() +
                " : Last Time sync finished : " + lastSyncFinished.toString() +
                " : Minimal time between sync " + minimalTimeBetweenSync + "ms " +
                "---------------");

        return syncPossible;
    }

    private void saveSyncStartTime() {
        Timestamp timestamp = Timestamp.now();
        long syncStartTimeMillies = timestamp.getMillis();
        VelratoAppBase.prefs.setLong("timestamp_last_sync_started", syncStartTimeMillies);
    }

    private void registerCancelListener() {
        subscriptions.add(syncTracker.subscribeToCancelSync(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ErrorLogger.log("cancel sync");

                // A cancel counts as a finish, so the throttle window and the in-progress guard
                // are measured from this moment.
                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.SYNC, Timestamp.now());

                finishSync();
            }
        }));
    }

    /**
     * Each create method subscribes one SyncPrioritizer stream together with a listener that
     * decides which timestamps and events its completion records.
     */
    private Subscription createAfterAuthenticationSync() {
        return syncHelper.afterAuthenticationSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createFromBackgroundSync() {
        return syncHelper.returnFromBackgroundSync()
                .subscribe(createSyncTimeListener(), createErrorListener());
    }

    private Subscription createToBackgroundSync() {
        // A background-bound sync uses the listener that records the background timestamp and
        // publishes no finished event.
        return syncHelper.goToBackgroundSync()
                .subscribe(createBackgroundSyncListener(), createErrorListener());
    }

    private Subscription createSettingsSync() {
        return syncHelper.settingsSync()
                .subscribe(createSyncTimeListener(), createErrorListener());
    }

    private Subscription createIabPaymentSync() {
        return syncHelper.iabPaymentSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createActivitySync() {
        return syncHelper.activitySync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createBodymetricSync() {
        return syncHelper.bodymetricSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createAchievementSync() {
        return syncHelper.achievementSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createFoodDefinitionSync() {
        return syncHelper.foodDefinitionSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createNotificationSync() {
        return syncHelper.notificationSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createJoinedGroupSync() {
        return syncHelper.joinedGroupSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createCoachClientsSync() {
        // The coach-client jobs use their own listeners only to publish a different Options value
        // on completion; the timestamp and stop steps match the total-sync listener.
        OnSuccessLogTime<Number> listener = new OnSuccessLogTime<Number>(null, "total time") {
            @Override
            public void call() {
                super.call();

                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.SYNC, Timestamp.now());

                syncTracker.publishSyncFinished(CommonSyncTimestampTracker.Options.ALL_COACH_CLIENTS);

                finishSync();
            }
        };

        return syncHelper.coachClientsSync()
                .subscribe(listener, createErrorListener());
    }

    private Subscription createSelectedCoachClientSync() {
        OnSuccessLogTime<Number> listener = new OnSuccessLogTime<Number>(null, "total time") {
            @Override
            public void call() {
                super.call();

                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.SYNC, Timestamp.now());

                syncTracker.publishSyncFinished(CommonSyncTimestampTracker.Options.COACH_CLIENT);

                finishSync();
            }
        };

        return syncHelper.selectedCoachClientSync()
                .subscribe(listener, createErrorListener());
    }


    private Action1<? super Number> createTotalSyncTimeListener() {
        // Completion shared by most jobs: records the finish for throttling, tells subscribers the
        // sync finished, then stops.
        return new OnSuccessLogTime<Number>("total sync time") {
            @Override
            public void call() {
                super.call();

                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.SYNC, Timestamp.now());

                syncTracker.publishSyncFinished(CommonSyncTimestampTracker.Options.SYNC);

                finishSync();
            }
        };
    }

    private Action1<? super Number> createBackgroundSyncListener() {
        return new OnSuccessLogTime<Number>(null, "total background sync") {
            @Override
            public void call() {
                super.call();

                Timestamp timestamp = Timestamp.now();
                // The same instant is stored under both keys, so the general and the background
                // throttle windows restart together.
                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.SYNC, timestamp);
                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.TO_BACKGROUND_SYNC, timestamp);

                finishSync();
            }
        };
    }

    private Action1<? super Number> createSyncTimeListener() {
        return new OnSuccessLogTime<Number>("total sync time") {
            @Override
            public void call() {
                super.call();

                // Only the from-background and settings jobs clear the stored API error on
                // success.
                clearLatestApiError();

                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.SYNC, Timestamp.now());

                syncTracker.publishSyncFinished(CommonSyncTimestampTracker.Options.SYNC);

                finishSync();
            }

            private void clearLatestApiError() {
                VelratoAppBase.prefs.setString("latest_api_error", "");
            }
        };
    }

    /**
     * Errors are reported on the bus but still record a finish time, so a failed run starts the
     * same throttle window as a successful one.
     */
    private Action1 createErrorListener() {
        return new Action1<HttpError>() {
            @Override
            public void call(HttpError apiException) {
                syncTracker.sendError(apiException);

                CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.SYNC, Timestamp.now());

                finishSync();
            }
        };
    }
}
