package velrato.android.common.structure.domain.model.activityinfo;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.StrengthSet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

import javax.inject.Inject;

/**
 * Class for calculating calories and duration of activities
 */
public class ActivityCalorieCalculator {
    /** Arbitrary number of seconds that it should take to complete 1 repetition */
    private static final int GUESSTIMATE_DURATION_PER_REP = 4;

    /**
     * These fields are filled in by member injection after construction. Only mUserDetails is read
     * in the code shown here.
     */
    @Inject ActivityRepository mActivityRepository;
    @Inject ActivityDefinitionRepository mActivityDefinitionRepository;
    @Inject UserDetails mUserDetails;

    @Inject
    public ActivityCalorieCalculator() {
    }

    /**
     * Calculates calories for a cardio activity based on user weight, duration and MET
     *
     * @param userWeightKG     weight of the user in kg
     * @param durationInSeconds duration of activity
     * @param met              MET of the activityDefinition
     * @return Number of calories
     */
    public static int calculateCaloriesCardio(float userWeightKG, long durationInSeconds, float met) {
        // Calories are hours times weight in kg times MET, rounded to the nearest integer. For
        // example, 1800 s at 70 kg with MET 8 gives 0.5 * 70 * 8 = 280.
        return Math.round((durationInSeconds * 1f / 3600f) * userWeightKG * met);
    }

    /**
     * Calculates calories for a strength activity based on user weight, duration and MET
     *
     * @param userWeightKG     weight of the user in kg
     * @param durationInSeconds duration of activity
     * @param met              MET of the activityDefinition
     * @return Number of calories
     */
    public static int calculateCaloriesStrength(float userWeightKG, long durationInSeconds, float met) {
        // This uses the same formula as cardio. The duration passed in is normally the estimate
        // from calculateStrengthFakeDuration rather than a measured time.
        return Math.round(((durationInSeconds * 1f) / 3600f) * userWeightKG * met);
    }

    /**
     * Calculates a fake duration for strength activities based on an arbitrary duration for the amount of reps
     * and the total amount of time rest periods between sets take.
     *
     * @param restPeriodInSeconds How long to rest between sets in seconds
     * @param sets sets of the activity
     * @return duration in seconds
     */
    public static int calculateStrengthFakeDuration(int restPeriodInSeconds, List<StrengthSet> sets) {
        int amountOfSets;
        int amountOfReps = 0;
        // A null list falls back to 3 sets of 30 reps in total. An empty list is not treated the
        // same way: it gives 0 sets, 0 reps and a duration of 0.
        if (sets == null) {
            amountOfSets = 3;
            amountOfReps = 30;
        } else {
            amountOfSets = sets.size();
            for (StrengthSet set : sets) {
                amountOfReps += set.getReps();
            }
        }

        // Rest is counted only between sets, so there is one rest fewer than the number of sets.
        // For example, 3 sets of 10 reps with 60 s rest gives 30 * 4 + 2 * 60 = 240 s.
        return amountOfReps * GUESSTIMATE_DURATION_PER_REP + (amountOfSets > 0 ? amountOfSets - 1 : 0) * restPeriodInSeconds;
    }

    /**
     * Calculates the number of calories for the activity.
     * For strength activities this is based on a guesstimate of how long it takes to perform one rep.
     *
     * @param activityInfo the activity to calculate for
     */
    public int calculateCalories(ActivityInfo activityInfo) {
        Activity activity = activityInfo.getActivity();
        ActivityDefinition activityDefinition = activityInfo.getActivityDefinition();

        float userWeightInKg = mUserDetails.getActiveUserWeightInKg();
        int activityKcal;

        // Any definition that is not cardio is treated as strength here. Cardio uses the stored
        // duration, while strength uses the estimated one.
        if (activityDefinition.isTypeCardio()) {
            int durationSecs = activity.getDuration().getInSeconds();
            activityKcal = calculateCaloriesCardio(userWeightInKg, durationSecs, activityInfo.getMET());
        } else {
            // The rest period comes from preferences, or from the activity when no preference is
            // set.
            int restPeriodBetweenSets = getRestPeriodBetweenSets(activityInfo);
            int strengthFakeDuration = calculateStrengthFakeDuration(restPeriodBetweenSets, activity.getSets());
            activityKcal = calculateCaloriesStrength(userWeightInKg, strengthFakeDuration, activityInfo.getMET());
        }

        return activityKcal;
    }

    /**
     * Calculates the duration of the activity.
     * For strength activities this is based on a guesstimate of how long it takes to perform one rep.
     *
     * @param activityInfo the activity to calculate for
     */
    public int calculateDuration(ActivityInfo activityInfo) {
        Activity activity = activityInfo.getActivity();
        ActivityDefinition activityDefinition = activityInfo.getActivityDefinition();

        int activityDuration;

        if (activityDefinition.isTypeCardio()) {
            activityDuration = activity.getDuration().getInSeconds();
        } else {
            int restPeriodBetweenSets = getRestPeriodBetweenSets(activityInfo);
            activityDuration = calculateStrengthFakeDuration(restPeriodBetweenSets, activity.getSets());
        }

        return activityDuration;
    }

    /**
     * This mirrors getRestPeriodBetweenSets, using the after-exercise preference and the same -1
     * fallback.
     */
    private int getRestPeriodAfterActivity(ActivityInfo activityInfo) {
        boolean useRestPeriodAfterActivityFromActivity = useRestPeriodAfterExerciseFromActivity();
        return useRestPeriodAfterActivityFromActivity ? activityInfo.getActivityRestPeriodAfterExercise() : getRestPeriodAfterExercise();
    }

    private boolean useRestPeriodAfterExerciseFromActivity() {
        return getRestPeriodAfterExercise() == -1;
    }

    private int getRestPeriodAfterExercise() {
        return VelratoAppBase.prefs.getInt("restperiod.afterexercise", -1);
    }

    /**
     * A stored preference overrides the activity's own value. The sentinel -1 means no preference
     * is set, so the value from the activity or definition is used instead.
     */
    private int getRestPeriodBetweenSets(ActivityInfo activityInfo) {
        boolean useRestPeriodBetweenSetsFromActivity = useRestPeriodBetweenSetsFromActivity();
        return useRestPeriodBetweenSetsFromActivity ? activityInfo.getActivityRestPeriodBetweenSets() : getRestPeriodBetweenSets();
    }

    private boolean useRestPeriodBetweenSetsFromActivity() {
        return getRestPeriodBetweenSets() == -1;
    }

    private int getRestPeriodBetweenSets() {
        return VelratoAppBase.prefs.getInt("restperiod.betweensets", -1);
    }
}
