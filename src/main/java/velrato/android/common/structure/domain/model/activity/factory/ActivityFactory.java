package velrato.android.common.structure.domain.model.activity.factory;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.Distance;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Velocity;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.StrengthSet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.functions.FuncN;

public class ActivityFactory {
    /**
     * Default rest between sets in seconds, used when neither the last done activity nor the
     * definition gives one. getKcal also uses it as the set rest for the strength calorie
     * estimate.
     */
    public static final int DEFAULT_REST_PERIOD_BETWEEN_SETS_IN_SECONDS = 30;
    /**
     * Default rest after the whole exercise in seconds, used when neither the last done activity
     * nor the definition gives one.
     */
    public static final int DEFAULT_REST_PERIOD_AFTER_EXERCISE_IN_SECONDS = 45;
    /**
     * Default cardio duration of 30 * 60 = 1800 seconds, used when neither the last done activity
     * nor the definition has a duration.
     */
    public static final int DEFAULT_DURATION_IN_SECONDS = 30 * 60;

    @Inject
    ActivityDefinitionRepository mDefinitionRepository;
    @Inject
    ActivityRepository mActivityRepository;
    @Inject
    VelocityUnit mVelocityUnit;
    @Inject
    DistanceUnit mDistanceUnit;
    @Inject
    WeightUnit mWeightUnit;
    @Inject
    UserDetails mUserDetails;

    @Inject
    public ActivityFactory() {
    }

    // Creates an Activity for the diary. Pulls the remaining data from the ActivityDefinition's Activity history
    public Single<ActivityInfo> createNewForDay(long definitionRemoteId, Timestamp day) {
        // All three lookups must emit before the zip runs. An error from any of them fails the
        // whole Single.
        return Single.zip(
                mDefinitionRepository.findByRemoteId(definitionRemoteId),
                mActivityRepository.findMostRecentDone(definitionRemoteId),
                mActivityRepository.findNextOrderForDay(day),
                new ZipIntoActivityInfoForDay(day)
        );
    }

    // Creates Activities for the diary. Pulls the remaining data from the ActivityDefinitions Activity history
    public Single<List<ActivityInfo>> createNewForDay(final List<Long> definitionRemoteIds, final Timestamp day) {
        // Reads the next free order once, then numbers the new activities from it in list order.
        // For example, a start of 4 with three ids gives orders 4, 5 and 6.
        return mActivityRepository.findNextOrderForDay(day)
                .flatMap(new Func1<Integer, Single<List<ActivityInfo>>>() {
                    @Override
                    public Single<List<ActivityInfo>> call(Integer order) {
                        List<Single<ActivityInfo>> singles = new ArrayList<>();
                        for (Long definitionRemoteId : definitionRemoteIds) {
                            Single<ActivityInfo> single = Single.zip(
                                    mDefinitionRepository.findByRemoteId(definitionRemoteId),
                                    mActivityRepository.findMostRecentDone(definitionRemoteId),
                                    Single.just(order),
                                    new ZipIntoActivityInfoForDay(day)
                            );
                            singles.add(single);
                            // Each id gets its own order value, so activities created together
                            // never share a position on the day.
                            order++;
                        }
                        // ZipActivityInfos drops null results, so the list can be shorter than the
                        // id list.
                        return Single.zip(singles, new ZipActivityInfos());
                    }
                });
    }

    // Creates Activities for the diary from the given plan definition day
    public Single<List<Activity>> createNewForDay(long planDefinitionLocalId, int dayId, Long planInstanceLocalId, Timestamp day) {
        return new CreatePlannedActivitiesForDay(planDefinitionLocalId, dayId, planInstanceLocalId, day).get();
    }

    // Creates an Activity for the workout. Pulls the remaining data from the ActivityDefinition's Activity history
    public Single<ActivityInfo> createNewForWorkout(long activityDefinitionRemoteId, long planDefinitionLocalId, int planDefinitionDayId) {
        return Single.zip(
                mDefinitionRepository.findByRemoteId(activityDefinitionRemoteId),
                mActivityRepository.findMostRecentDone(activityDefinitionRemoteId),
                mActivityRepository.findNextOrderForDayInWorkout(planDefinitionLocalId, planDefinitionDayId),
                new ZipIntoActivityInfoForWorkout(planDefinitionLocalId, planDefinitionDayId)
        );
    }

    // Creates Activities for the workout. Pulls the remaining data from the ActivityDefinition's Activity history
    public Single<List<ActivityInfo>> createNewForWorkout(final List<Long> activityDefinitionRemoteId,
                                                          final long planDefinitionLocalId, final int planDefinitionDayId) {
        // Same numbering scheme as the diary variant, but the start order comes from the plan
        // definition day, not the calendar day.
        return mActivityRepository.findNextOrderForDayInWorkout(planDefinitionLocalId, planDefinitionDayId)
                .flatMap(new Func1<Integer, Single<List<ActivityInfo>>>() {
                    @Override
                    public Single<List<ActivityInfo>> call(Integer order) {
                        List<Single<ActivityInfo>> singles = new ArrayList<>();
                        for (Long definitionRemoteId : activityDefinitionRemoteId) {
                            Single<ActivityInfo> single = Single.zip(
                                    mDefinitionRepository.findByRemoteId(definitionRemoteId),
                                    mActivityRepository.findMostRecentDone(definitionRemoteId),
                                    Single.just(order),
                                    new ZipIntoActivityInfoForWorkout(planDefinitionLocalId, planDefinitionDayId)
                            );
                            singles.add(single);
                            order++;
                        }
                        return Single.zip(singles, new ZipActivityInfos());
                    }
                });
    }

    /**
     * Copies an existing activity into a plan definition, resetting ids, done state, calories and
     * set weights.
     */
    public Activity createCopyForWorkoutOf(Activity planActivity, long planDefinitionLocalId) {
        return new CopyActivityToPlan().copy(planActivity, planDefinitionLocalId);
    }

    // Creates an ActivityInfo based on the most recent done activity, which pulls data
    // from the ActivityDefinition if the latter doesn't exist
    class ZipIntoActivityInfoForDay implements Func3<ActivityDefinition, Activity, Integer, ActivityInfo> {
        private Timestamp mDay;

        public ZipIntoActivityInfoForDay(Timestamp day) {
            mDay = day;
        }

        @Override
        public ActivityInfo call(ActivityDefinition definition, Activity activity, Integer order) {
            Activity createdActivity = createActivityFromMostRecentDoneForDay(activity, definition, order);
            return new ActivityInfo(createdActivity, definition);
        }

        @NonNull
        private Activity createActivityFromMostRecentDoneForDay(@Nullable Activity activity, ActivityDefinition definition, @NonNull Integer order) {
            long definitionId = definition.getRemoteId();
            int userId = mUserDetails.getActiveUserId();
            int restPeriodBetweenSets = getRestPeriodBetweenSets(activity, definition);
            int restPeriodAfterExercise = getRestPeriodAfterExercise(activity, definition);
            int steps = 0;
            Duration duration = getDuration(activity, definition);
            int kcal = getKcal(activity, definition);
            Velocity speed = getSpeed(activity, definition);
            Distance distance = getDistance(activity, definition);
            boolean done = false;
            // A day that has already started (today or earlier) is logged as done, while a future
            // day stays planned.
            if (mDay.getStartOfDay().before(Timestamp.now())) {
                done = true;
            }
            // Noon is used as the planned moment for the day.
            Timestamp plannedFor = mDay.getNoonOfDay();
            Timestamp modified = Timestamp.now();
            List<StrengthSet> sets = getSets(activity, definition);

            return new Activity(
                    null, // local id. New Activity, so null
                    null, // remote id. New Activity, so null
                    definitionId, // remote id of the ActivityDefinition. For type-specific details and other user details
                    userId, // user id. For eCoach purposes
                    restPeriodBetweenSets, // rest period between sets in seconds, in case it is a strength activity
                    restPeriodAfterExercise, // rest period after the entire exercise is finished in seconds, in case it is a strength activity
                    steps, // amount of steps taken, in case it is a WALKING activity
                    duration, // duration of the entire exercise in a Duration object, in case it is a cardio activity
                    done, // done when the day has already started
                    kcal, // amount of calories burnt (calculated for both cardio and strength activities)
                    speed, // number signifying the speed and the unit thereof, in case it is a cardio activity
                    distance, // number signifying the distance performed and the unit thereof, in case it is a cardio activity
                    null, // local id. No plan needed for planned exercises, so null
                    null, // remote id. No plan needed for planned exercises, so null
                    null, // as we're dealing with a planned exercise, we have no need for a local ID
                    null, // as we're dealing with a planned exercise, we have no need for a remote ID
                    null, // the day on which this exercise is performed
                    order, // order on which the exercise has been performed that day
                    plannedFor, // the date on which this activity is planned for
                    modified, // last modified. Used mainly for synchronisation
                    sets, // list of strength sets, in case it is a strength activity
                    null, // Planned exercises will not have a coach's note
                    null, // UI representation (mainly) for StrengthActivity
                    null, // subsets for this activity for strength activities listed under "sets"
                    UUID.randomUUID().toString(), // internal UUID used for synchronizing
                    true, // should be voted to favourite
                    false // should not be added to active template
            );
        }

        /**
         * Strength uses a duration estimated from the sets and the default rest, cardio uses the
         * resolved duration, and every other type gives 0 kcal.
         */
        private int getKcal(Activity activity, ActivityDefinition definition) {
            int kcal;
            float userWeightInKg = mUserDetails.getActiveUserWeightInKg();
            float met = definition.getMET();
            if (definition.isTypeStrength()) {
                List<StrengthSet> sets = getSets(activity, definition);
                int durationSecs = ActivityCalorieCalculator.calculateStrengthFakeDuration(DEFAULT_REST_PERIOD_BETWEEN_SETS_IN_SECONDS, sets);
                kcal = ActivityCalorieCalculator.calculateCaloriesStrength(userWeightInKg, durationSecs, met);
            } else if (definition.isTypeCardio()) {
                int durationInSeconds = getDuration(activity, definition).getInSeconds();
                Logger.d("user weight in kg : " + userWeightInKg);
                kcal = ActivityCalorieCalculator.calculateCaloriesCardio(userWeightInKg, durationInSeconds, met);
            } else {
                kcal = 0;
            }
            return kcal;
        }
    }

    /**
     * A rest value from the last done activity wins, then the definition, then the 30 second
     * default. A null activity always falls through to the definition.
     */
    private int getRestPeriodBetweenSets(Activity activity, ActivityDefinition definition) {
        if (activity != null && activity.hasRestPeriodBetweenSets()) {
            return activity.getRestPeriodBetweenSets();
        } else {
            return definition.hasRestPeriod() ? definition.getRestPeriod() : DEFAULT_REST_PERIOD_BETWEEN_SETS_IN_SECONDS;
        }
    }

    private int getRestPeriodAfterExercise(Activity activity, ActivityDefinition definition) {
        // Whether the after-exercise rest is taken from the activity depends on the between-sets
        // flag, not on an after-exercise flag.
        if (activity != null && activity.hasRestPeriodBetweenSets()) {
            return activity.getRestPeriodAfterExercise();
        } else {
            return definition.hasRestAfterExercise() ? definition.getRestAfterExercise() : DEFAULT_REST_PERIOD_AFTER_EXERCISE_IN_SECONDS;
        }
    }

    /**
     * Non-cardio definitions always get a zero duration. Cardio prefers the activity's value, then
     * the definition's, then 1800 seconds.
     */
    @NonNull
    private Duration getDuration(Activity activity, ActivityDefinition definition) {
        Duration duration = new Duration(0, TimeUnit.SECONDS);
        if (definition.isTypeCardio()) {
            if (activity != null && activity.hasDuration()) {
                duration = activity.getDuration();
            } else if (definition.hasDuration()) {
                duration = definition.getDuration();
            } else {
                duration = new Duration(DEFAULT_DURATION_IN_SECONDS, TimeUnit.SECONDS);
            }
        }
        return duration;
    }
    @NonNull
    private Distance getDistance(Activity activity, ActivityDefinition definition) {
        // Only cardio with a previous activity copies the distance. Otherwise the result is zero
        // in the injected distance unit.
        return (definition.isTypeCardio() && activity != null) ? activity.getDistance() : new Distance(0, mDistanceUnit);
    }

    @NonNull
    private Velocity getSpeed(Activity activity, ActivityDefinition definition) {
        // Only cardio with a previous activity copies the speed. Otherwise the result is zero in
        // the injected velocity unit.
        return (definition.isTypeCardio() && activity != null) ? activity.getSpeed() : new Velocity(0, mVelocityUnit);
    }

    /**
     * Non-strength definitions always get an empty list. Strength prefers the previous activity's
     * sets, then the definition's reps, then 12/10/8 reps.
     */
    private List<StrengthSet> getSets(Activity activity, ActivityDefinition definition) {
        List<StrengthSet> sets;
        if (definition.isTypeStrength()) {
            if (activity != null) {
                sets = activity.getSets();
            } else {
                if (definition.hasReps()) {
                    sets = getDefinitionSets(definition);
                } else {
                    sets = getDefaultSets();
                }
            }
        } else {
            sets = new ArrayList<>();
        }
        return sets;
    }

    @NonNull
    private List<StrengthSet> getDefinitionSets(ActivityDefinition definition) {
        List<StrengthSet> sets = new ArrayList<>();
        Weight weight = new Weight(0, mWeightUnit);
        for (Integer reps : definition.getReps()) {
            sets.add(new StrengthSet(reps, weight));
        }
        return sets;
    }

    @NonNull
    private List<StrengthSet> getDefaultSets() {
        List<StrengthSet> sets = new ArrayList<>();
        Weight weight = new Weight(0, mWeightUnit);
        sets.add(new StrengthSet(12, weight));
        sets.add(new StrengthSet(10, weight));
        sets.add(new StrengthSet(8, weight));
        return sets;
    }

    /**
     * Keeps reps and each set's weight unit but resets the weight to 0.
     */
    private List<StrengthSet> forceSetsZeroWeights(List<StrengthSet> sets) {
        List<StrengthSet> zeroWeightSets = new ArrayList<>();
        for (StrengthSet set : sets) {
            Weight weight = new Weight(0, set.getWeight().getUnit());
            StrengthSet zeroWeightSet = new StrengthSet(set.getReps(), weight);
            zeroWeightSets.add(zeroWeightSet);
        }
        return zeroWeightSets;
    }

    /**
     * Combines the per-definition results into one list, skipping nulls.
     */
    private class ZipActivityInfos implements FuncN<List<ActivityInfo>> {
        @Override
        public List<ActivityInfo> call(Object... args) {
            List<ActivityInfo> activityInfos = new ArrayList<>();
            for (Object arg : args) {
                if (arg != null) {
                    activityInfos.add((ActivityInfo) arg);
                }
            }
            return activityInfos;
        }
    }

    /**
     * Builds an activity for a plan definition day. It is never done, has no calories or planned
     * date, and its set weights are reset to 0.
     */
    private class ZipIntoActivityInfoForWorkout implements Func3<ActivityDefinition, Activity, Integer, ActivityInfo> {
        private final long mPlanDefinitionLocalId;
        private final int mPlanDefinitionDayId;

        public ZipIntoActivityInfoForWorkout(long planDefinitionLocalId, int planDefinitionDayId) {
            mPlanDefinitionLocalId = planDefinitionLocalId;
            mPlanDefinitionDayId = planDefinitionDayId;
        }

        @Override
        public ActivityInfo call(ActivityDefinition definition, Activity activity, Integer order) {
            Activity createdActivity = createActivityFromMostRecentDoneForWorkout(activity, definition, order);
            return new ActivityInfo(createdActivity, definition);
        }

        @NonNull
        private Activity createActivityFromMostRecentDoneForWorkout(@Nullable Activity activity, ActivityDefinition definition, @NonNull Integer order) {
            long definitionId = definition.getRemoteId();
            int userId = mUserDetails.getActiveUserId();
            int restPeriodBetweenSets = getRestPeriodBetweenSets(activity, definition);
            int restPeriodAfterExercise = getRestPeriodAfterExercise(activity, definition);
            int steps = 0;
            // Calories stay 0 for workout entries, unlike the diary path.
            int kcal = 0;
            Duration duration = getDuration(activity, definition);
            Velocity speed = getSpeed(activity, definition);
            Distance distance = getDistance(activity, definition);
            boolean done = false;
            Long planInstanceId = null;
            Long localPlanInstanceId = null;
            long planLocalId = mPlanDefinitionLocalId;
            Long planDefinitionId = null;
            int dayId = mPlanDefinitionDayId;
            Timestamp modified = Timestamp.now();
            // Reps are reused from history but the weights are reset to 0.
            List<StrengthSet> sets = forceSetsZeroWeights(getSets(activity, definition));

            return new Activity(
                    null, // local id. New Activity, so null
                    null, // remote id. New Activity, so null
                    definitionId, // remote id of the ActivityDefinition. For type-specific details and other user details
                    userId, // user id. For eCoach purposes
                    restPeriodBetweenSets, // rest period between sets in seconds, in case it is a strength activity
                    restPeriodAfterExercise, // rest period after the entire exercise is finished in seconds, in case it is a strength activity
                    steps, // amount of steps taken, in case it is a WALKING activity
                    duration, // duration of the entire exercise in a Duration object, in case it is a cardio activity
                    done, // should never be done when assigned
                    kcal, // amount of calories burnt (calculated for both cardio and strength activities)
                    speed, // number signifying the speed and the unit thereof, in case it is a cardio activity
                    distance, // number signifying the distance performed and the unit thereof, in case it is a cardio activity
                    localPlanInstanceId, // local id. No plan needed for planned exercises, so null
                    planInstanceId, // remote id. No plan needed for planned exercises, so null
                    planLocalId, // local id of the plan definition this activity belongs to
                    planDefinitionId, // remote id of the plan definition, not known here
                    dayId, // the day on which this exercise is performed
                    order, // order on which the exercise has been performed that day
                    null, // the date on which this activity is planned for
                    modified, // last modified. Used mainly for synchronisation
                    sets, // list of strength sets, in case it is a strength activity
                    null, // Planned exercises will not have a coach's note
                    null, // UI representation (mainly) for StrengthActivity
                    null, // subsets for this activity for strength activities listed under "sets"
                    UUID.randomUUID().toString(), // internal UUID used for synchronizing
                    true, // should be voted to favourite
                    false // should not be added to active template
            );
        }
    }
}
