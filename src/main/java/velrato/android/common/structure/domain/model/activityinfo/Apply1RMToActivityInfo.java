/*
 * Estimates weights for a strength activity from a recent completed activity of the same
 * definition. apply looks up recent done activities, picks the first one that has weights, and
 * maps it through Add1RMCalculatedSet. Add1RMCalculatedSet pairs sets by index and turns each
 * previous weight and rep count into a one-rep-max estimate, then into a weight for the current
 * rep count. The ActivityInfo passed in is changed in place and also returned.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.StrengthSet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * Applies a 1 RM(repetition maximum) calculation to strength sets that are statically filled.
 * The guideline is a recently done activity of the same activity definition that has weights.
 * Ultimately, it will try to find a 1 RM calculation for each set.
 */
public class Apply1RMToActivityInfo {
    @Inject
    ActivityRepository mActivityRepository;

    @Inject
    public Apply1RMToActivityInfo() {
    }

    public Single<ActivityInfo> apply(ActivityInfo activityInfo) {
        ActivityDefinition activityDefinition = activityInfo.getActivityDefinition();

        return findPreviousDoneActivityWithWeightsForActivityDefinition(activityDefinition).map(new Add1RMCalculatedSet(activityInfo));
    }

    private Single<Activity> findPreviousDoneActivityWithWeightsForActivityDefinition(final ActivityDefinition activityDefinition) {
        long id = activityDefinition.getRemoteId();
        // Returns the first activity that has weights, in the order the repository lists them.
        // Returns null when none does, which includes an empty list.
        return mActivityRepository.findRecentDoneActivities(id).map(new Func1<List<Activity>, Activity>() {
            @Override
            public Activity call(List<Activity> recentActivities) {
                for (Activity activity : recentActivities) {
                    if (activity.hasWeights()) {
                        return activity;
                    }
                }
                return null;
            }
        });
    }

    class Add1RMCalculatedSet implements Func1<Activity, ActivityInfo> {
        private ActivityInfo mActivityInfo;

        public Add1RMCalculatedSet(ActivityInfo activityInfo) {
            mActivityInfo = activityInfo;
        }

        @Override
        public ActivityInfo call(Activity previousActivity) {
            // With no weighted previous activity, the info is returned with its sets unchanged.
            boolean hasPreviousActivity = (previousActivity != null);
            if (hasPreviousActivity) {
                Activity activity = mActivityInfo.getActivity();
                List<StrengthSet> oneRMCalculatedSets = apply1RMToSets(previousActivity, activity);
                // Replaces the activity's sets in place, so the caller's ActivityInfo sees the new
                // sets.
                activity.changeSets(oneRMCalculatedSets);
            }
            return mActivityInfo;
        }

        private List<StrengthSet> apply1RMToSets(Activity previousActivity, Activity currentActivity) {
            List<StrengthSet> currentSets = currentActivity.getSets();
            List<StrengthSet> previousSets = previousActivity.getSets();
            List<StrengthSet> oneRMCalculatedSets = new ArrayList<>();
            // Sets are paired by position, and the output keeps the current set count. With four
            // current sets and three previous ones, the first three get estimated weights and the
            // fourth is kept as it was.
            for (int i = 0; i < currentSets.size(); i++) {
                StrengthSet currentSet = currentSets.get(i);
                try {
                    StrengthSet previousSet = previousSets.get(i);
                    StrengthSet set = apply1RMToSet(currentSet, previousSet);
                    oneRMCalculatedSets.add(set);
                } catch (IndexOutOfBoundsException e) {
                    // No matching previous set: keep the current set unchanged
                    oneRMCalculatedSets.add(currentSet);
                }
            }
            return oneRMCalculatedSets;
        }

        private StrengthSet apply1RMToSet(StrengthSet currentSet, StrengthSet previousSet) {
            int currentReps = currentSet.getReps();
            // The unit and the rep count come from the current set, while the weight value comes
            // from the previous set.
            WeightUnit weightUnit = currentSet.getWeight().getUnit();
            float previousWeight = previousSet.getWeight().getValue();
            int previousReps = previousSet.getReps();
            // One-rep max is the weight times one plus reps over thirty, and the second line
            // applies the inverse for the current reps. Example: previous 100 at 10 reps gives
            // 133.33. For 5 current reps that becomes 133.33 / 1.1667 = 114.29, which doubles to
            // 228.57, rounds to 229 and halves to 114.5.
            float oneRM = previousWeight * (1 + (previousReps / 30f));
            float oneRmCalculatedWeight = oneRM / (1 + (currentReps / 30f));
            // Round the weight to the nearest half unit
            float weightRounded = Math.round(oneRmCalculatedWeight * 2) / 2f;
            Weight weight = new Weight(weightRounded, weightUnit);
            return new StrengthSet(currentReps, weight);
        }
    }
}
