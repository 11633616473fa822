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

    /**
     * The unit whose initial is the given text, such as "kg" or "lbs", in any case; null for any
     * other text.
     */
    public static WeightUnit fromString(String value) {
        for (WeightUnit unit : values()) {
            if (unit.mInitial.equalsIgnoreCase(value)) {
                return unit;
            }
        }
        return null;
    }
}
