/*
 * Builds the activity entries for one day from a plan day's template rows, as an RxJava Single
 * that runs on the io scheduler. get() starts the chain. It zips a query for the matching row ids
 * with a lookup of the day's next order value. Each id then becomes a Single that loads its
 * ActivityInfo and copies it into a new Activity, and those Singles are zipped again into one
 * list. The four injected collaborators are filled by the Dagger component inside the constructor,
 * so they are set before get() can be called.
 */
package velrato.android.common.structure.domain.model.activity.factory;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerFactoryComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class CreatePlannedActivitiesForDay {

    @Inject
    ActivityRepository mActivityRepository;
    @Inject
    ActivityInfoRepository mActivityInfoRepository;
    @Inject
    ActivityCalorieCalculator mActivityCalorieCalculator;
    @Inject
    UserDetails mUserDetails;

    private final long mPlanDefinitionLocalId;
    private final int mDayId;
    private final Long mLocalPlanInstanceId;
    private final Timestamp mForDay;

    /**
     * The plan instance id is boxed and passed unchanged into every Activity built here. The
     * instance injects itself at the end of construction, so callers need no separate setup step.
     */
    CreatePlannedActivitiesForDay(long planDefinitionLocalId, int dayId, Long localPlanInstanceId, Timestamp forDay) {
        mPlanDefinitionLocalId = planDefinitionLocalId;
        mDayId = dayId;
        mLocalPlanInstanceId = localPlanInstanceId;
        mForDay = forDay;
        inject();
    }

    private void inject() {
        DaggerFactoryComponent
                .builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Subscription and delivery both use the io scheduler, so the database reads and the
     * downstream callbacks run off the caller's thread.
     */
    Single<List<Activity>> get() {
        return createPlanActivitiesForDay()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Single<List<Activity>> createPlanActivitiesForDay() {
        Single<List<Long>> activityLocalIds = getActivityLocalIdsForPlanDay(mPlanDefinitionLocalId, mDayId);
        // This value is the base that each template's own order is added to in
        // createPlannedActivityForDay.
        Single<Integer> orderStart = mActivityRepository.findNextOrderForDay(mForDay);

        final ZipCreatePlannedActivitiesForDay createPlannedActivities = new ZipCreatePlannedActivitiesForDay();
        return Single
                .<List<Long>, Integer, List<Single<Activity>>>zip(activityLocalIds, orderStart, createPlannedActivities) // create a Single per activity, and returns a list of Single's
                .flatMap(new MergeActivitiesIntoList());
    }

    private Single<List<Long>> getActivityLocalIdsForPlanDay(long planDefinitionLocalId, int dayId) {
        // Template rows are those with a null timestamp that belong to this plan definition and
        // day and whose deleted flag is 0; only their _id column is read.
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .select("_id")
                .from("actinst")
                .where("timestamp").isNull()
                .and("plan_definition_local_id").eq(planDefinitionLocalId)
                .and("dayid").eq(dayId)
                .and("deleted").eq(0)
                .build();

        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToLocalIds());
    }

    /**
     * Runs once both the id list and the order base have arrived. It only builds the per-id
     * Singles; none of them is subscribed until MergeActivitiesIntoList zips them.
     */
    private class ZipCreatePlannedActivitiesForDay implements Func2<List<Long>, Integer, List<Single<Activity>>> {
        @Override
        public List<Single<Activity>> call(List<Long> activityLocalIds, Integer orderStart) {
            final List<Single<Activity>> singles = new ArrayList<>();
            for (long activityLocalId: activityLocalIds) {
                final Single<Activity> single = createPlannedActivityForDay(activityLocalId, orderStart);
                singles.add(single);
            }
            return singles;
        }

        @NonNull
        private Single<Activity> createPlannedActivityForDay(long activityLocalId, final Integer orderStart) {
            return mActivityInfoRepository.findByActivityLocalId(activityLocalId)
                    .map(new Func1<ActivityInfo, Activity>() {
                        @Override
                        public Activity call(ActivityInfo activityInfo) {
                            // A missing ActivityInfo maps to null. The zip function in
                            // MergeActivitiesIntoList skips nulls, so that id drops out of the
                            // result instead of failing the whole day.
                            if (activityInfo == null) return null;
                            Activity planActivity = activityInfo.getActivity();
                            int userId = mUserDetails.getActiveUserId();
                            // The entry is marked done when the start of the target day lies
                            // before the current time. Only done entries get calories from the
                            // calculator; the others store 0 kcal.
                            boolean done = mForDay.getStartOfDay().before(Timestamp.now());
                            int kcal = done ? mActivityCalorieCalculator.calculateCalories(activityInfo) : 0;
                            // Worked example: an orderStart of 3 and a template order of 2 give
                            // order 5, so templates keep their relative sequence on top of the
                            // base.
                            int order = orderStart + planActivity.getOrder();
                            Timestamp plannedFor = mForDay.getNoonOfDay();
                            // The copy gets a fresh random UUID string and this factory's plan
                            // instance id, and several id fields are left null. The template's
                            // remote ids, rest periods, sets, speed, distance and coach note are
                            // carried over as they are.
                            return new Activity(
                                    null,
                                    null,
                                    planActivity.getDefinitionRemoteId(),
                                    userId,
                                    planActivity.getRestPeriodBetweenSets(),
                                    planActivity.getRestPeriodAfterExercise(),
                                    planActivity.getSteps(),
                                    planActivity.getDuration(),
                                    done,
                                    kcal,
                                    planActivity.getSpeed(),
                                    planActivity.getDistance(),
                                    mLocalPlanInstanceId,
                                    null,
                                    null,
                                    planActivity.getPlanDefinitionRemoteId(),
                                    planActivity.getDayId(),
                                    order,
                                    plannedFor,
                                    planActivity.getModified(),
                                    planActivity.getSets(),
                                    planActivity.getCoachNote(),
                                    null,
                                    null,
                                    UUID.randomUUID().toString(),
                                    true,
                                    false
                            );
                        }
                    });
        }
    }

    private class MergeActivitiesIntoList implements Func1<List<Single<Activity>>, Single<List<Activity>>> {
        @Override
        public Single<List<Activity>> call(List<Single<Activity>> singles) {
            // A day without template rows gives an empty list; zipping zero Singles would fail.
            if (singles.isEmpty()) return Single.<List<Activity>>just(new ArrayList<Activity>());
            // Receives the results in the same order as the singles list and keeps only the
            // non-null ones, casting each to Activity.
            final FuncN<List<Activity>> zipFunction = new FuncN<List<Activity>>() {
                @Override
                public List<Activity> call(Object... args) {
                    List<Activity> activities = new ArrayList<>();
                    for (Object arg: args) {
                        if (arg != null) {
                            activities.add((Activity) arg);
                        }
                    }
                    return activities;
                }
            };
            return Single.zip(singles, zipFunction);
        }
    }

    /**
     * Collects the _id of every remaining row in cursor order, then closes the cursor, so nothing
     * downstream may read from it again.
     */
    private class MapCursorToLocalIds implements Func1<Cursor, List<Long>> {
        @Override
        public List<Long> call(Cursor cursor) {
            final List<Long> activityLocalIds = new ArrayList<>();
            while (cursor.moveToNext()) {
                activityLocalIds.add(CursorHelper.getLong(cursor, "_id"));
            }
            cursor.close();
            return activityLocalIds;
        }
    }
}
