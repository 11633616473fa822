package velrato.android.common.structure.data.unit;

import velrato.android.common.R;

/**
 * The initial is a fixed unit label that does not come from the translated resources.
 */
public enum WeightUnit {
    KG(R.string.weight_unit_metric, "kg"),
    LBS(R.string.weight_unit_imperial, "lbs");

    private int mNameResId;
    private String mInitial;

    WeightUnit(int nameResId, String initial) {
        mNameResId = nameResId;
        mInitial = initial;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public String getInitial() {
        return mInitial;
    }
}
