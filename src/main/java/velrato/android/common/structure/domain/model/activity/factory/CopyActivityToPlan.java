package velrato.android.common.structure.domain.model.activity.factory;

import velrato.android.common.structure.data.unit.Distance;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Velocity;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.StrengthSet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Copies an activity into a plan definition as a fresh, unsynced, not-done entry.
 */
class CopyActivityToPlan {

    Activity copy(Activity activity, long planDefinitionLocalId) {
        return createCopyForPlan(activity, planDefinitionLocalId);
    }

    private Activity createCopyForPlan(Activity planActivity, long planDefinitionLocalId) {
        long definitionId = planActivity.getDefinitionRemoteId();
        // The copy carries no user id.
        Integer userId = null;
        Integer restPeriodBetweenSets = planActivity.getRestPeriodBetweenSets();
        Integer restPeriodAfterExercise = planActivity.getRestPeriodAfterExercise();
        int steps = planActivity.getSteps();
        Duration duration = planActivity.getDuration();
        Velocity speed = planActivity.getSpeed();
        Distance distance = planActivity.getDistance();
        boolean done = false;
        // Calories are not carried over and start at 0.
        int kcal = 0;
        Long planInstanceId = null;
        Long localPlanInstanceId = null;
        long planLocalId = planDefinitionLocalId;
        Long planDefinitionId = null;
        // A missing day id becomes day 0.
        Integer dayId = planActivity.getDayId() != null ? planActivity.getDayId() : 0;
        // The order is kept as is, so it may clash with entries already in the target plan day.
        Integer order = planActivity.getOrder();
        Timestamp plannedFor = null;
        Timestamp modified = Timestamp.now();
        // Reps and weight units are kept, but every weight is reset to 0. A null set list would
        // throw here.
        List<StrengthSet> sets = forceSetsZeroWeights(planActivity.getSets());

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
                localPlanInstanceId, // local id. No plan needed for templates, so null
                planInstanceId, // remote id. No plan needed for templates, so null
                planLocalId, // local id of the plan definition the copy belongs to
                planDefinitionId, // remote id of the plan definition, not known here
                dayId, // the day on which this exercise is performed
                order, // order on which the exercise has been performed that day
                plannedFor, // the date on which this activity is planned for
                modified, // last modified. Used mainly for synchronisation
                sets, // list of strength sets, in case it is a strength activity
                planActivity.getCoachNote(), // coach's note copied from the original activity
                null, // UI representation (mainly) for StrengthActivity
                null, // subsets for this activity for strength activities listed under "sets"
                UUID.randomUUID().toString(), // internal UUID used for synchronizing
                true, // should be voted to favourite
                false // should not be added to active template
        );
    }

    /**
     * Builds new sets with the same reps and weight unit but zero weight, leaving the input list
     * untouched.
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
}
