/*
 * Deletes locally stored user, club and reference data by grouping injected clean tasks into lists
 * and running each list as one Single built around a CleanZipAction. The tasks fall into three
 * groups: user-related and club-related tasks, which together form the account set, and localized
 * tasks. Full and account cleaning chain preference and sync-timestamp resets after the tasks
 * succeed, while the other two Cleaner methods only reset a timestamp or emit 0. Nothing runs
 * until a returned Single is subscribed, and the task fields must be injected before any list is
 * built.
 */
package velrato.virtuagym.foodtracker.structure.domain.cleaner;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.cleaner.CleanSingle;
import velrato.android.common.structure.domain.cleaner.CleanZipAction;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.cleaner.task.club.ClubsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.platform.BodyMetricDefinitionsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementDefinitionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.AchievementInstanceCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodBarcodeCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodDefinitionCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodInstanceCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPlanCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.FoodPortionCleanTask;
import velrato.android.activity_core.domain.cleaner.UserActivitiesCleanTask;
import velrato.android.features.progress.domain.cleaner.UserBodyMetricsCleanTask;
import velrato.android.common.structure.domain.cleaner.task.user.UserCleanTask;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public class FoodCleaner implements Cleaner {

    /**
     * Each task field is package-visible and filled by the members injector after construction,
     * not by the constructor, so all of them stay null until injection has run.
     */
    @Inject
    UserCleanTask mUserCleanTask;
    @Inject
    UserActivitiesCleanTask mUserActivitiesCleanTask;
    @Inject
    UserBodyMetricsCleanTask mUserBodyMetricsCleanTask;

    @Inject
    FoodDefinitionCleanTask mFoodDefinitionCleanTask;
    @Inject
    FoodInstanceCleanTask mFoodInstanceCleanTask;
    @Inject
    FoodPlanCleanTask mFoodPlanCleanTask;
    @Inject
    AchievementInstanceCleanTask mAchievementInstanceCleanTask;

    @Inject
    FoodBarcodeCleanTask mFoodBarcodeCleanTask;
    @Inject
    FoodPortionCleanTask mFoodPortionCleanTask;

    @Inject
    ClubsCleanTask mClubsCleanTask;

    @Inject
    BodyMetricDefinitionsCleanTask mBodyMetricDefinitionsCleanTask;
    @Inject
    AchievementDefinitionCleanTask mAchievementDefinitionCleanTask;

    /**
     * The constructor is empty, so an instance made without the injector would wrap null tasks in
     * every CleanSingle.
     */
    @Inject
    public FoodCleaner() {
    }

    @Override
    public Single<Number> cleanAllData() {
        // Account tasks go in first and localized tasks after them, giving 12 tasks in list order:
        // 9 user, 1 club, 2 localized.
        List<CleanSingle> tasks = new ArrayList<>();

        tasks.addAll(getAccountRelatedCleanTasks());
        tasks.addAll(getLocalizedCleanTasks());

        // The map runs only when the combined Single succeeds, so on an error the preferences
        // below stay as they were and the error reaches the subscriber; the number is passed
        // through unchanged.
        return clean(tasks).map(new Func1<Number, Number>() {
            @Override
            public Number call(Number number) {
                // These writes run after all task data is gone: the auth type goes back to
                // authtype.none, the acount_error flag is cleared, the preload timestamp becomes 0
                // and base_foods_synced becomes false.
                VelratoAppBase.prefs.setString("profile.authtype", "authtype.none");
                VelratoAppBase.prefs.setBool("acount_error", false);
                VelratoAppBase.prefs.setLong("preload_timestamp", 0L);
                VelratoAppBase.prefs.setBool("base_foods_synced", false);

                return number;
            }
        });
    }

    /**
     * Deletes all local data, as cleanAllData does, and returns once it is done.
     */
    public void clean() {
        // toBlocking().value() holds the calling thread until the Single emits, and an error from
        // the tasks is thrown here instead of being returned.
        cleanAllData().toBlocking().value();
    }

    @Override
    public Single<Number> softCleanLocalizedData() {
        // Deletes no data; the timestamp reset is deferred until subscription and then reports 0.
        return Single.create(new Single.OnSubscribe<Number>() {
            @Override
            public void call(SingleSubscriber<? super Number> singleSubscriber) {
                CommonSyncTimestampTracker.resetLastSyncFor(CommonSyncTimestampTracker.Options.ACHIEVEMENT_DEFINITION);
                singleSubscriber.onSuccess(0);
            }
        });
    }

    /**
     * Has no unit-related data to delete here, so it emits 0 at once.
     */
    @Override
    public Single<Number> cleanUnitRelatedData() {
        return Single.just(0);
    }

    /**
     * Runs only the 10 account tasks, leaving localized definitions and the auth type preference
     * in place.
     */
    public Single<Number> cleanAccountRelatedData() {
        return clean(getAccountRelatedCleanTasks()).map(new Func1<Number, Number>() {
            @Override
            public Number call(Number number) {
                // Resetting the SYNC timestamp after a successful clean lets the next sync start
                // from scratch; on error neither reset happens.
                CommonSyncTimestampTracker.resetLastSyncFor(CommonSyncTimestampTracker.Options.SYNC);
                VelratoAppBase.prefs.setBool("acount_error", false);
                return number;
            }
        });
    }

    /**
     * User tasks come before the club task; every call builds a new list.
     */
    private List<CleanSingle> getAccountRelatedCleanTasks() {
        List<CleanSingle> singles = new ArrayList<>();
        singles.addAll(getUserRelatedCleanTasks());
        singles.addAll(getClubRelatedCleanTasks());
        return singles;
    }

    /**
     * Each call wraps the current field values in new CleanSingle objects, so the fields must be
     * injected before this runs.
     */
    private List<CleanSingle> getUserRelatedCleanTasks() {
        List<CleanSingle> singles = new ArrayList<>();
        singles.add(new CleanSingle(mUserCleanTask));
        singles.add(new CleanSingle(mUserActivitiesCleanTask));
        singles.add(new CleanSingle(mUserBodyMetricsCleanTask));
        singles.add(new CleanSingle(mFoodDefinitionCleanTask));
        singles.add(new CleanSingle(mFoodInstanceCleanTask));
        singles.add(new CleanSingle(mFoodPlanCleanTask));
        singles.add(new CleanSingle(mAchievementInstanceCleanTask));
        singles.add(new CleanSingle(mFoodBarcodeCleanTask));
        singles.add(new CleanSingle(mFoodPortionCleanTask));
        return singles;
    }

    private List<CleanSingle> getClubRelatedCleanTasks() {
        List<CleanSingle> singles = new ArrayList<>();
        singles.add(new CleanSingle(mClubsCleanTask));
        return singles;
    }

    /**
     * These two tasks are left out of the account set, so only cleanAllData removes them.
     */
    private List<CleanSingle> getLocalizedCleanTasks() {
        List<CleanSingle> singles = new ArrayList<>();
        singles.add(new CleanSingle(mBodyMetricDefinitionsCleanTask));
        singles.add(new CleanSingle(mAchievementDefinitionCleanTask));
        return singles;
    }

    /**
     * Single.create invokes the zip action once per subscription, so subscribing twice runs it
     * twice.
     */
    private Single<Number> clean(List<CleanSingle> tasks) {
        CleanZipAction zipAction = new CleanZipAction(tasks);
        return Single.create(zipAction);
    }
}
