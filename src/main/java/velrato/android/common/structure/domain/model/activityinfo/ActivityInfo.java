/*
 * Wraps an Activity together with its ActivityDefinition and keeps workout progress on top of
 * them. For strength activities that progress is a current set index and a countdown of reps left
 * in that set; for cardio it is a countdown of seconds. The constructor seeds this state, nextRep
 * and nextSet move it forward, and addSet, editSet and deleteSet keep the index and rep countdown
 * consistent while changing the activity's set list. Most other methods forward straight to the
 * activity or the definition, and ActivityCalorieCalculator reads sets, MET and rest periods
 * through them.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.unit.Distance;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Velocity;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.StrengthSet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityInfo {

    private Activity mActivity;
    private ActivityDefinition mActivityDefinition;
    /**
     * Index into the activity's set list; it stays 0 when there are no sets, so it only means
     * something while getAmountOfSets() is above zero.
     */
    private int mCurrentSetPosition;
    /**
     * Reps still to do in the current set. nextRep never takes it below 0, and isEndOfCurrentSet
     * reads a value of 0 or less as the set being over.
     */
    private int mRepsCountdown;
    /**
     * Seconds left for a cardio activity, stored as whole seconds and wrapped in a Duration only
     * when read.
     */
    private int mDurationCountdown;

    /**
     * Default of 4000, changed only by setRepDuration; nothing else in this class reads it.
     */
    private int mRepDuration = 4000;

    public ActivityInfo(Activity activity, ActivityDefinition activityDefinition) {
        this.mActivity = activity;
        this.mActivityDefinition = activityDefinition;

        init();
    }

    /**
     * Only cardio gets a duration countdown, and only strength with at least one set gets a rep
     * countdown, taken from set 0. Every other case leaves both at 0, so a strength activity
     * without sets starts already at the end of its set.
     */
    private void init() {
        if (isTypeCardio()) {
            mDurationCountdown = mActivity.getDuration().getInSeconds();
        } else if (isTypeStrength() && hasSets()) {
            mRepsCountdown = getSet(0).getReps();
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public ActivityDefinition getActivityDefinition() {
        return mActivityDefinition;
    }

    public int getRepDuration() {
        return mRepDuration;
    }

    public void setRepDuration(int repDuration) {
        this.mRepDuration = repDuration;
    }

    public void nextRep() {
        if (mRepsCountdown > 0) {
            mRepsCountdown--;
        }
    }

    /**
     * Cardio activities never report the end of a set, whatever the rep countdown holds.
     */
    public boolean isEndOfCurrentSet() {
        return isTypeStrength() && mRepsCountdown <= 0;
    }

    /**
     * With no sets this compares 0 with -1 and returns false.
     */
    public boolean isCurrentSetLastSet() {
        return mCurrentSetPosition == getAmountOfSets() - 1;
    }
    public void addSet(StrengthSet strengthSet) {
        // Worked out before the set is added, against the old set count: if the user is on the
        // last set with no reps left, the new set becomes current. Example: two sets, position 1,
        // countdown 0, so the position moves to 2 and the countdown takes the new set's reps. With
        // reps still left, the position stays put.
        boolean isFinishedWithLastSet = (isCurrentSetLastSet()) && mRepsCountdown == 0;
        if (!hasSets()) {
            mCurrentSetPosition = 0;
            mRepsCountdown = strengthSet.getReps();
        } else if (isFinishedWithLastSet) {
            mCurrentSetPosition++;
            mRepsCountdown = strengthSet.getReps();
        }
        mActivity.addSet(strengthSet);
    }

    /**
     * Rebuilds the whole list rather than replacing one entry. The set at index becomes newSet,
     * and every later set whose weight equals the edited set's old weight takes newSet's weight
     * but keeps its own reps. Example: weights 20, 20, 25, 20 with set 1 edited to 30 give 20, 30,
     * 25, 30.
     */
    public void editSet(int index, StrengthSet newSet) {
        List<StrengthSet> newSets = new ArrayList<>();

        Weight previousWeight = new Weight(0, WeightUnit.KG);

        for (int i = 0; i < getAmountOfSets(); i++) {
            StrengthSet originalSet = mActivity.getSets().get(i);
            boolean setToBeEdited = i == index;
            // previousWeight is only compared once i is past index, and by then it holds the
            // edited set's original weight; the match is an exact == on the weight values.
            boolean furtherAwaySetWithSameWeight = (i > index) && originalSet.getWeight().getValue() == previousWeight.getValue();

            if (setToBeEdited) {
                previousWeight = originalSet.getWeight();
                newSets.add(newSet);
            } else if (furtherAwaySetWithSameWeight) {
                StrengthSet updatedSet = new StrengthSet(originalSet.getReps(), newSet.getWeight());
                newSets.add(updatedSet);
            } else {
                newSets.add(originalSet);
            }
        }

        mActivity.changeSets(newSets);

        // Editing the current set restarts its rep countdown from the new rep count; editing any
        // other set leaves progress alone.
        if (index == mCurrentSetPosition) {
            mRepsCountdown = newSet.getReps();
        }
    }

    /**
     * Out-of-range positions do nothing, because getSet returns null for them.
     */
    public void deleteSet(int position) {
        StrengthSet strengthSet = getSet(position);
        if (strengthSet != null) {
            mActivity.removeSet(strengthSet);

            // Removing an earlier set shifts the current set down one index and keeps its
            // countdown. Otherwise the position is clamped to the new last index and the countdown
            // reloads from the set now there. Example: three sets, on set 2, deleting set 2 moves
            // to set 1 with its full reps. With no sets left, both reset to 0.
            if (position < mCurrentSetPosition) {
                mCurrentSetPosition--;
            } else if (hasSets()) {
                int newCurrentSetPosition = Math.min(mCurrentSetPosition, getAmountOfSets() - 1);
                StrengthSet newCurrentSet = getSet(newCurrentSetPosition);

                mCurrentSetPosition = newCurrentSetPosition;
                mRepsCountdown = newCurrentSet.getReps();
            } else {
                mCurrentSetPosition = 0;
                mRepsCountdown = 0;
            }
        }
    }

    /**
     * Returns true only when it moved to a following set and loaded that set's reps. On the last
     * set, or with no sets, the countdown is zeroed so isEndOfCurrentSet becomes true. Cardio is
     * left untouched. All of these cases return false.
     */
    public boolean nextSet() {
        boolean hasNext = false;

        if (isTypeStrength()) {
            if (!hasSets()) {
                mRepsCountdown = 0;
            } else {
                List<StrengthSet> sets = mActivity.getSets();
                boolean isLastSet = mCurrentSetPosition == sets.size() - 1;
                if (isLastSet) {
                    mRepsCountdown = 0;
                } else {
                    mCurrentSetPosition++;
                    StrengthSet set = sets.get(mCurrentSetPosition);
                    mRepsCountdown = set.getReps();

                    hasNext = true;
                }
            }
        }

        return hasNext;
    }


    /*
     * Wrapped methods
     */
    private boolean hasSets() {
        return !getSets().isEmpty();
    }

    public int getAmountOfSets() {
        return mActivity.getSets().size();
    }

    /**
     * Returns null instead of throwing for any index outside the list, negative ones included;
     * deleteSet relies on this.
     */
    public @Nullable StrengthSet getSet(int desiredIndex) {
        StrengthSet strengthSet = null;
        try {
            strengthSet = mActivity.getSets().get(desiredIndex);
        } catch (IndexOutOfBoundsException e) {
            // No set at this index, return null
        }
        return strengthSet;
    }

    public @Nullable StrengthSet getLastSet() {
        return hasSets() ? getSets().get(getAmountOfSets() - 1) : null;
    }

    /**
     * True as soon as one set has a weight above 0; an empty list gives false.
     */
    public boolean hasWeights() {
        boolean hasSetWithWeight = false;
        for (StrengthSet set : mActivity.getSets()) {
            if (set.getWeight().getValue() > 0) {
                hasSetWithWeight = true;
                break;
            }
        }
        return hasSetWithWeight;
    }

    public int getCurrentSetPosition() {
        return mCurrentSetPosition;
    }

    public int getRepsCountdown() {
        return mRepsCountdown;
    }

    /**
     * @return The remaining countdown duration.
     */
    public Duration getDurationCountdown() {
        return new Duration(mDurationCountdown, TimeUnit.SECONDS);
    }

    public void setRemainingCountdownDuration(Duration remainingDuration) {
        this.mDurationCountdown = remainingDuration.getInSeconds();
    }

    /**
     * The activity's own rest period wins and the definition's value is the fallback.
     * ActivityCalorieCalculator uses this only when no global rest preference is stored.
     */
    public int getActivityRestPeriodBetweenSets() {
        return mActivity.hasRestPeriodBetweenSets() ? mActivity.getRestPeriodBetweenSets() : mActivityDefinition.getRestPeriod();
    }

    public int getActivityRestPeriodAfterExercise() {
        return mActivity.hasRestPeriodAfterExercise() ? mActivity.getRestPeriodAfterExercise() : mActivityDefinition.getRestAfterExercise();
    }

    /**
     * Also resets the cardio countdown to the full new duration, dropping any time already counted
     * down.
     */
    public void changeDuration(Duration duration) {
        mActivity.changeDuration(duration);
        mDurationCountdown = duration.getInSeconds();
    }

    public void changeSteps(int steps) {
        mActivity.changeSteps(steps);
    }

    public void changeKcal(int kcal) {
        mActivity.changeKcal(kcal);
    }

    public void changeSpeed(Velocity speedToSet) {
        mActivity.changeSpeed(speedToSet);
    }

    public void changeDistance(Distance distance) {
        mActivity.changeDistance(distance);
    }

    public void markAsDone() {
        mActivity.markDone();
    }

    public void markAsUndone() {
        mActivity.markUndone();
    }

    public Long getActivityLocalId() {
        return mActivity.getLocalId();
    }

    public long getActivityRemoteId() {
        return mActivity.getRemoteId();
    }

    public Timestamp isPlannedFor() {
        return mActivity.getPlannedFor();
    }

    public int getKcalValue() {
        return mActivity.getKcal().getValue();
    }

    public long getOrder() {
        return mActivity.getOrder();
    }

    public List<StrengthSet> getSets() {
        return mActivity.getSets();
    }

    public boolean isDone() {
        return mActivity.isDone();
    }

    public boolean hasExternalOrigin() {
        return mActivity.hasExternalOrigin();
    }

    public boolean hasCoachNote() {
        return mActivity.hasCoachNote();
    }

    public Velocity getSpeed() {
        return mActivity.getSpeed();
    }

    public Duration getDuration() {
        return mActivity.getDuration();
    }

    public Distance getDistance() {
        return mActivity.getDistance();
    }

    public String getCoachNote() {
        return mActivity.getCoachNote();
    }

    /*
     * Wrapped methods for ActivityDefinition
     */
    public long getDefinitionId() {
        return mActivityDefinition.getRemoteId();
    }

    public boolean isTypeCardio() {
        return mActivityDefinition.isTypeCardio();
    }

    public boolean isTypeStrength() {
        return mActivityDefinition.isTypeStrength();
    }

    public String getName() {
        return mActivityDefinition.getName();
    }

    public String getThumbId() {
        return mActivityDefinition.getThumb();
    }

    public String getStillUrl() {
        return "https://static.fitnessapp.example/thumb/userpic/o/" + mActivityDefinition.getStill();
    }

    public boolean isProOnly() {
        return mActivityDefinition.isProOnly();
    }

    public boolean hasVirtuagymVideo() {
        return mActivityDefinition.hasVideo();
    }

    public boolean hasVideo() {
        return hasVirtuagymVideo() || hasYouTubeVideo();
    }

    public String getVideoFileName() {
        return mActivityDefinition.getVideoFileName();
    }

    public boolean hasYouTubeVideo() {
        return mActivityDefinition.hasYouTubeVideo();
    }

    public String getYouTubeId() {
        return mActivityDefinition.getYoutubeId();
    }

    public boolean hasDistance() {
        return mActivityDefinition.hasDistance();
    }

    public boolean usesWeights() {
        return mActivityDefinition.usesWeights();
    }

    public float getMET() {
        return mActivityDefinition.getMET();
    }

    public boolean hasInstructions() {
        return mActivityDefinition.hasInstructions();
    }

    public List<ActivityInstruction> getInstructions() {
        return mActivityDefinition.getInstructions();
    }

}
