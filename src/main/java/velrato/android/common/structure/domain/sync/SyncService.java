package velrato.android.common.structure.domain.sync;

import android.app.IntentService;
import android.content.Intent;

import velrato.android.common.AppPreferences;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.logging.ErrorLog;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.data.time.SyncTimestamp;
import velrato.android.common.structure.injection.AppComponentHolder;
import velrato.android.common.structure.injection.component.DaggerSyncComponent;
import velrato.android.common.structure.injection.component.SyncComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SyncService extends IntentService {

    /**
     * Built lazily and then shared across all service instances for the life of the process.
     */
    private static SyncComponent syncComponent;

    @Inject SyncInteractor syncHelper;
    @Inject SyncBus syncTracker;
    @Inject NetworkDetector networkChecker;

    private CompositeSubscription subscriptions;

    public SyncService() {
        super(SyncService.class.getSimpleName());
        subscriptions = new CompositeSubscription();
    }

    public enum SyncType {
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
        COACH_CLIENTS_SYNC
    }

    public static SyncComponent getSyncComponent() {
        if (syncComponent == null) {
            syncComponent = DaggerSyncComponent.builder()
                    .appComponent(AppComponentHolder.getAppComponent())
                    .build();
        }

        return syncComponent;
    }

    @Override
    public void onCreate() {
        // Injection has to happen before super.onCreate so the injected collaborators exist before
        // any intent is handled.
        getSyncComponent().inject(this);
        super.onCreate();
    }

    /**
     * Called on every end path (refused, offline, cancelled, done, failed); it unsubscribes
     * everything, including the cancel listener.
     */
    private void finishSync() {
        ErrorLog.log("clean service");

        subscriptions.unsubscribe();

        stopSelf();

        ErrorLog.log("----------END-SYNC----------");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent or a MAIN action starts no sync and, unlike the refused paths, calls
        // finishSync neither.
        if (intent == null || Intent.ACTION_MAIN.equals(intent.getAction())) {
            return;
        }

        // The action string must match a SyncType name exactly, or valueOf throws
        // IllegalArgumentException.
        SyncType syncType = SyncService.SyncType.valueOf(intent.getAction());

        if (!isSyncAllowed(syncType)) {
            syncTracker.publishSyncNotAllowed();
            finishSync();
            return;
        }

        if (!networkChecker.isConnected()) {
            ErrorLog.log("no network connectivity");
            syncTracker.publishNoNetworkConnection();
            finishSync();
            return;
        }

        ErrorLog.log("----------START-SYNC----------");

        // The start time is stored before any work runs so a second request within the next minute
        // is refused while this one is running.
        saveSyncStartTime();

        // The cancel listener is registered before the sync itself so a cancel arriving right away
        // is still seen.
        registerCancelListener();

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
     * Decides whether a sync may start now; payment, coach client and post-login syncs always pass
     * without checking any timestamps.
     */
    private boolean isSyncAllowed(SyncType syncType) {
        final String LOG_TAG = "----------ALLOWED TO SYNC";
        final long minimalTimeBetweenSync;

        SyncTimestamp lastSyncFinished = LastSyncTimestamps.get(LastSyncTimestamps.Category.SYNC);
        // Elapsed time since the last finished sync, not an absolute timestamp.
        long lastSyncFinishedMillis = System.currentTimeMillis() - lastSyncFinished.getMillis();

        switch (syncType) {
            case FROM_BACKGROUND_SYNC:
                // Example: a background-return request 3 minutes after the last finished sync is
                // refused, since 180000 ms is less than 300000 ms.
                minimalTimeBetweenSync = TimeUnit.MINUTES.toMillis(5);
                break;
            case TO_BACKGROUND_SYNC:
                SyncTimestamp lastBackgroundSync = LastSyncTimestamps.get(LastSyncTimestamps.Category.TO_BACKGROUND_SYNC);
                long lastBackgroundSyncMillis = System.currentTimeMillis() - lastBackgroundSync.getMillis();
                // Background syncs are throttled by their own last finish time instead of that of
                // any sync.
                lastSyncFinishedMillis = lastBackgroundSyncMillis;
                minimalTimeBetweenSync = TimeUnit.MINUTES.toMillis(2);
                break;
            case IAB_PAYMENT_SYNC:
            case SELECTED_COACH_CLIENT_SYNC:
            case COACH_CLIENTS_SYNC:
                return true;
            case AFTER_AUTHENTICATION_SYNC:
                return true;
            default:
                // Other types have no minimum gap but still face the running-sync check and
                // canSync.
                minimalTimeBetweenSync = 0;

        }

        // With no stored start time the default 0 counts as long ago, so the first sync is not
        // blocked.
        SyncTimestamp lastSyncStarted = SyncTimestamp.fromMillis(AppPreferences.prefs.getLong("timestamp_last_sync_started", 0L));
        long lastSyncStartedMillis = System.currentTimeMillis() - lastSyncStarted.getMillis();

        // A sync that started less than a minute ago and has not finished yet blocks a new one
        boolean lastSyncStartedLongAgo = (lastSyncStartedMillis >= TimeUnit.MINUTES.toMillis(1));
        boolean lastSyncFinisherBeforeNewStarted = lastSyncFinished.getMillis() < lastSyncStarted.getMillis();
        // Refused only if a sync started after the last finish and less than 60000 ms ago; a
        // started sync older than that counts as stalled and is overridden.
        boolean syncPossible = !(lastSyncFinisherBeforeNewStarted && !lastSyncStartedLongAgo) &&
                lastSyncFinishedMillis >= minimalTimeBetweenSync &&
                AppPreferences.canSync();

        ErrorLog.log(LOG_TAG + ": " + syncType + " " + (syncPossible ? "true" : "false") +
                " : Last time sync started " + lastSyncStarted.toString() +
                " : Last Time sync finished : " + lastSyncFinished.toString() +
                " : Minimal time between sync " + minimalTimeBetweenSync + "ms " +
                "---------------");

        return syncPossible;
    }

    private void saveSyncStartTime() {
        SyncTimestamp timestamp = SyncTimestamp.now();
        long syncStartTimeMillies = timestamp.getMillis();
        AppPreferences.prefs.putLong("timestamp_last_sync_started", syncStartTimeMillies);
    }

    private void registerCancelListener() {
        subscriptions.add(syncTracker.subscribeToCancelSync(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ErrorLog.log("cancel sync");

                // A cancel counts as a finish so the running-sync check stops blocking new
                // requests.
                LastSyncTimestamps.set(LastSyncTimestamps.Category.SYNC, SyncTimestamp.now());

                finishSync();
            }
        }));
    }

    private Subscription createAfterAuthenticationSync() {
        return syncHelper.afterAuthenticationSync()
                .subscribe(createTotalSyncTimeListener(), createErrorListener());
    }

    private Subscription createFromBackgroundSync() {
        return syncHelper.fromBackgroundSync()
                .subscribe(createSyncTimeListener(), createErrorListener());
    }

    private Subscription createToBackgroundSync() {
        return syncHelper.toBackgroundSync()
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
        // Coach client syncs publish their own category instead of SYNC so listeners can tell them
        // apart.
        SyncTimer listener = new SyncTimer(null, "total time") {
            @Override
            public void onFinished() {
                super.onFinished();

                LastSyncTimestamps.set(LastSyncTimestamps.Category.SYNC, SyncTimestamp.now());

                syncTracker.publishSyncFinished(LastSyncTimestamps.Category.ALL_COACH_CLIENTS);

                finishSync();
            }
        };

        return syncHelper.coachClientsSync()
                .subscribe(listener, createErrorListener());
    }

    private Subscription createSelectedCoachClientSync() {
        SyncTimer listener = new SyncTimer(null, "total time") {
            @Override
            public void onFinished() {
                super.onFinished();

                LastSyncTimestamps.set(LastSyncTimestamps.Category.SYNC, SyncTimestamp.now());

                syncTracker.publishSyncFinished(LastSyncTimestamps.Category.COACH_CLIENT);

                finishSync();
            }
        };

        return syncHelper.selectedCoachClientSync()
                .subscribe(listener, createErrorListener());
    }


    private Action1<? super Number> createTotalSyncTimeListener() {
        return new SyncTimer("total sync time") {
            @Override
            public void onFinished() {
                super.onFinished();

                LastSyncTimestamps.set(LastSyncTimestamps.Category.SYNC, SyncTimestamp.now());

                syncTracker.publishSyncFinished(LastSyncTimestamps.Category.SYNC);

                finishSync();
            }
        };
    }

    private Action1<? super Number> createBackgroundSyncListener() {
        return new SyncTimer(null, "total background sync") {
            @Override
            public void onFinished() {
                super.onFinished();

                // One timestamp is shared so the general and background finish times stay equal.
                SyncTimestamp timestamp = SyncTimestamp.now();
                LastSyncTimestamps.set(LastSyncTimestamps.Category.SYNC, timestamp);
                LastSyncTimestamps.set(LastSyncTimestamps.Category.TO_BACKGROUND_SYNC, timestamp);

                finishSync();
            }
        };
    }

    private Action1<? super Number> createSyncTimeListener() {
        return new SyncTimer("total sync time") {
            @Override
            public void onFinished() {
                super.onFinished();

                // Only this listener clears the stored API error; the total-time listener leaves
                // it in place.
                clearLatestApiError();

                LastSyncTimestamps.set(LastSyncTimestamps.Category.SYNC, SyncTimestamp.now());

                syncTracker.publishSyncFinished(LastSyncTimestamps.Category.SYNC);

                finishSync();
            }

            private void clearLatestApiError() {
                AppPreferences.prefs.putString("latest_api_error", "");
            }
        };
    }

    /**
     * A failure still records a finish time, so the minimum gap also applies after errors and the
     * running-sync check clears.
     */
    private Action1 createErrorListener() {
        return new Action1<ApiException>() {
            @Override
            public void call(ApiException apiException) {
                syncTracker.publishSyncError(apiException);

                LastSyncTimestamps.set(LastSyncTimestamps.Category.SYNC, SyncTimestamp.now());

                finishSync();
            }
        };
    }
}
