/*
 * Lists the tracked nutrients, each with a name resource, a fixed nutrient number and a unit
 * resource.
 */
package velrato.android.common.structure.data.unit;

import velrato.android.common.R;

public enum NutrientType {

    /**
     * Calories use their own unit resource, while the other three nutrients share the short gram
     * unit.
     */
    KCAL(R.string.calories_short, 208, R.string.calories),
    CARBS(R.string.carbohydrates, 205, R.string.gram_short),
    PROTEIN(R.string.proteins, 203, R.string.gram_short),
    FATS(R.string.fats, 204, R.string.gram_short);

    private final int mNameResId;
    private final int mNutrientNumber;
    private final int mUnitResId;

    NutrientType(int nameResId, int nutrientNumber, int unitResId) {
        mNameResId = nameResId;
        mNutrientNumber = nutrientNumber;
        mUnitResId = unitResId;
    }

    /**
     * Returns the fixed number given to each constant above, exactly as declared.
     */
    public int getNutrientNumber() {
        return mNutrientNumber;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getUnitResId() {
        return mUnitResId;
    }
}
