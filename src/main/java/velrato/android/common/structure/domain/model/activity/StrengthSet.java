package velrato.android.common.structure.domain.model.activity;

import velrato.android.common.structure.data.unit.Weight;

/**
 * A strength set contains the amount of reps and the weight in decimals.
 */
public class StrengthSet {

    private final int mReps;
    private final Weight mWeight;

    public StrengthSet(int reps, Weight weight) {
        mReps = reps;
        mWeight = weight;
    }

    public int getReps() {
        return mReps;
    }

    public Weight getWeight() {
        return mWeight;
    }
}
