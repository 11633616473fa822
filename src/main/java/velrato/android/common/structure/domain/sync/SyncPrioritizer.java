/*
 * One Rx Single for each kind of sync, each emitting a single number. Some methods are typed Long
 * and others Number, so callers must read each one as declared.
 */
package velrato.android.common.structure.domain.sync;

import rx.Single;

public interface SyncPrioritizer {
    Single<Long> foodDefinitionSync();

    Single<Number> afterAuthenticationSync();

    Single<Number> goToBackgroundSync();

    Single<Number> returnFromBackgroundSync();

    Single<Number> activitySync();

    Single<Number> bodymetricSync();

    Single<Number> selectedCoachClientSync();

    Single<Number> settingsSync();

    Single<Long> iabPaymentSync();

    Single<Long> achievementSync();

    Single<Long> notificationSync();

    Single<Number> joinedGroupSync();

    Single<Number> coachClientsSync();
}
