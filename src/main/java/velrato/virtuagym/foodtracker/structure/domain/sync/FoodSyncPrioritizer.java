/*
 * Builds the RxJava sync chain for each sync trigger. Every non-null chain except
 * foodDefinitionSync starts with syncHighPriority, which runs the payment, user and club tasks one
 * after another on io scheduler threads. Further steps are linked with flatMap and ignore the
 * incoming value, so each starts only after the previous Single emits. A final group of tasks is
 * wrapped in the inner Sync function, which passes a list of task Singles to ZipSinglesAction.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.sync.SyncPrioritizer;
import velrato.android.common.structure.domain.sync.task.achievement.AchievementSyncTask;
import velrato.android.common.structure.domain.sync.task.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.task.bodymetric.BodyMetricSyncTask;
import velrato.android.common.structure.domain.sync.task.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.fooddefinition.FoodDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceForceInsertSyncTask;
import velrato.android.common.structure.domain.sync.task.foodinstance.FoodInstanceSyncTask;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.structure.domain.sync.task.payment.IABPaymentSyncTask;
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask;
import velrato.android.common.structure.domain.sync.task.usersettings.UserSettingsSyncTask;
import velrato.virtuagym.foodtracker.structure.domain.sync.task.club.ClubSyncTask;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FoodSyncPrioritizer implements SyncPrioritizer {

    /**
     * All twelve task fields are assigned by FoodSyncPrioritizer_MembersInjector.injectMembers;
     * until then they are null and any method that calls sync() on one throws a
     * NullPointerException.
     */
    @Inject ActivitySyncTask mActivitySyncTask;
    @Inject AchievementSyncTask mAchievementSyncTask;
    @Inject UserSyncTask mUserSyncTask;
    @Inject FoodPlanSyncTask mFoodPlanSyncTask;
    @Inject FoodDefinitionSyncTask mFoodDefinitionSyncTask;
    @Inject FoodInstanceSyncTask mFoodInstanceSyncTask;
    @Inject FoodInstanceForceInsertSyncTask mFoodInstanceForceInsertSyncTask;
    @Inject ClubSyncTask mClubSyncTask;
    @Inject BodyMetricDefinitionSyncTask mBodyMetricDefinitionSyncTask;
    @Inject BodyMetricSyncTask mBodyMetricSyncTask;
    @Inject IABPaymentSyncTask mIABPaymentSyncTask;
    @Inject UserSettingsSyncTask mUserSettingsSyncTask;

    /**
     * The empty constructor lets FoodSyncPrioritizer_Factory create the instance before members
     * are injected.
     */
    @Inject
    public FoodSyncPrioritizer() {
    }

    /**
     * After the high-priority chain, runs the activity, food definition and force-insert
     * food-instance syncs in that order, then zips the five after-login tasks.
     * getAfterLoginSyncTasks runs when this chain is assembled, so its five sync() calls happen
     * before any step executes, and Sync only holds the returned Singles.
     */
    @Override
    public Single<Number> afterAuthenticationSync() {
        return syncHighPriority().
                flatMap(new Func1<Long, Single<? extends Long>>() {
                    @Override
                    public Single<? extends Long> call(Long aLong) {
                        return mActivitySyncTask.sync();
                    }
                }).
                flatMap(new Func1<Long, Single<? extends Long>>() {
                    @Override
                    public Single<? extends Long> call(Long aLong) {
                        return mFoodDefinitionSyncTask.sync();
                    }
                }).
                flatMap(new Func1<Long, Single<? extends Long>>() {
                    @Override
                    public Single<? extends Long> call(Long aLong) {
                        return mFoodInstanceForceInsertSyncTask.sync();
                    }
                }).
                flatMap(new Sync(getAfterLoginSyncTasks()));
    }

    /**
     * Builds the same chain as settingsSync: the high-priority steps, then food definition, then
     * the seven tasks of getAllSyncTasks zipped together.
     */
    @Override
    public Single<Number> returnFromBackgroundSync() {
        return syncHighPriority().
                flatMap(new Func1<Long, Single<? extends Long>>() {
                    @Override
                    public Single<? extends Long> call(Long aLong) {
                        return mFoodDefinitionSyncTask.sync();
                    }
                }).
                flatMap(new Sync(getFromBackgroundSyncTasks()));
    }

    /**
     * Reuses the return-from-background chain, so going to and returning from the background
     * perform identical syncs.
     */
    @Override
    public Single<Number> goToBackgroundSync() {
        return returnFromBackgroundSync();
    }

    @Override
    public Single<Number> activitySync() {
        return null;
    }

    /**
     * After the high-priority chain, zips a one-element list that holds only the body metric sync.
     */
    @Override
    public Single<Number> bodymetricSync() {
        return syncHighPriority().
                flatMap(new Sync(getBodyMetricSyncTask()));
    }

    @Override
    public Single<Long> notificationSync() {
        return null;
    }

    @Override
    public Single<Number> selectedCoachClientSync() {
        return null;
    }

    @Override
    public Single<Number> joinedGroupSync() {
        return null;
    }

    @Override
    public Single<Number> coachClientsSync() {
        return null;
    }

    /**
     * The emitted value is the achievement sync's Long; the high-priority chain's own result is
     * discarded.
     */
    @Override
    public Single<Long> achievementSync() {
        return syncHighPriority().
                flatMap(new Func1<Long, Single<Long>>() {
                    @Override
                    public Single<Long> call(Long aLong) {
                        return mAchievementSyncTask.sync();
                    }
                });
    }

    /**
     * Unlike the other chains, this skips the high-priority steps and sets no scheduler here.
     */
    @Override
    public Single<Long> foodDefinitionSync() {
        return mFoodDefinitionSyncTask.sync();
    }

    @Override
    public Single<Number> settingsSync() {
        return syncHighPriority().
                flatMap(new Func1<Long, Single<? extends Long>>() {
                    @Override
                    public Single<? extends Long> call(Long aLong) {
                        return mFoodDefinitionSyncTask.sync();
                    }
                }).
                flatMap(new Sync(getAllSyncTasks()));
    }

    /**
     * Returns the whole high-priority chain, so the user and club syncs also run after the payment
     * sync; the emitted value is the club sync's result.
     */
    @Override
    public Single<Long> iabPaymentSync() {
        return syncHighPriority();
    }

    /**
     * Background return uses the full seven-task list.
     */
    private List<Single<Long>> getFromBackgroundSyncTasks() {
        return getAllSyncTasks();
    }

    /**
     * This returns the are the sync tasks that should be done in a specific order.
     * The order states that this should call these tasks synchronous.
     *
     * @return an observable that completes when all these sync tasks are completed
     */
    private Single<Long> syncHighPriority() {
        // Single.just(0) only seeds the chain and its value is ignored; subscribeOn and observeOn
        // with Schedulers.io() put the subscription and each following flatMap on io threads. The
        // order is payment, then user, then club, and an error in any step ends the chain so later
        // steps do not run.
        return Single.just(0).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMap(new Func1<Integer, Single<Long>>() {
                    @Override
                    public Single<Long> call(Integer integer) {
                        return mIABPaymentSyncTask.sync();
                    }
                }).
                flatMap(new Func1<Long, Single<Long>>() {
                    @Override
                    public Single<Long> call(Long aLong) {
                        return mUserSyncTask.sync();
                    }
                }).
                flatMap(new Func1<Long, Single<? extends Long>>() {
                    @Override
                    public Single<? extends Long> call(Long aLong) {
                        return mClubSyncTask.sync();
                    }
                });
    }

    /**
     * Omits the activity and plain food-instance syncs; afterAuthenticationSync already runs
     * activity and the force-insert variant in sequence before zipping these five.
     */
    private List<Single<Long>> getAfterLoginSyncTasks() {
        List<Single<Long>> syncTasks = new ArrayList<>();
        syncTasks.add(mFoodPlanSyncTask.sync());
        syncTasks.add(mAchievementSyncTask.sync());
        syncTasks.add(mBodyMetricDefinitionSyncTask.sync());
        syncTasks.add(mBodyMetricSyncTask.sync());
        syncTasks.add(mUserSettingsSyncTask.sync());

        return syncTasks;
    }

    /**
     * Each call builds a fresh list and calls sync() on all seven tasks at that moment.
     */
    private List<Single<Long>> getAllSyncTasks() {
        List<Single<Long>> syncTasks = new ArrayList<>();
        syncTasks.add(mActivitySyncTask.sync());
        syncTasks.add(mFoodInstanceSyncTask.sync());
        syncTasks.add(mFoodPlanSyncTask.sync());
        syncTasks.add(mAchievementSyncTask.sync());
        syncTasks.add(mBodyMetricDefinitionSyncTask.sync());
        syncTasks.add(mBodyMetricSyncTask.sync());
        syncTasks.add(mUserSettingsSyncTask.sync());

        return syncTasks;
    }

    private List<Single<Long>> getBodyMetricSyncTask() {
        List<Single<Long>> syncTasks = new ArrayList<>();
        syncTasks.add(mBodyMetricSyncTask.sync());
        return syncTasks;
    }

    /**
     * Adapter for flatMap that ignores the upstream value and returns a Single built by
     * ZipSinglesAction over the stored list, so the zipped Single is created only when the
     * preceding step emits.
     */
    class Sync implements Func1<Number, Single<Number>> {

        private List<Single<Long>> mSyncTasks;

        public Sync(List<Single<Long>> syncTasks) {
            mSyncTasks = syncTasks;
        }

        @Override
        public Single<Number> call(Number aNumber) {
            // Each call creates a new Single over the same list reference, because the constructor
            // stores the list without copying it.
            return Single.create(new ZipSinglesAction<>(mSyncTasks));
        }
    }
}
