/*
 * A fixed set of four nutrients. Each one pairs a name string resource, a nutrient number and a
 * unit string resource, and exposes them through the Nutrient interface.
 */
package velrato.android.common.data.unit;

import velrato.android.common.domain.model.nutrient.Nutrient;
import velrato.android.features.common.R;

public enum NutrientType implements Nutrient {
    KCAL(R.string.calories_short, 208, R.string.calories),
    CARBS(R.string.carbohydrates, 205, R.string.gram_short),
    PROTEIN(R.string.proteins, 203, R.string.gram_short),
    FATS(R.string.fats, 204, R.string.gram_short);

    private final int mNameResId;
    /**
     * Stored exactly as given in each constant, for example 208 for KCAL, and returned unchanged
     * by getNutrientNumber.
     */
    private final int mNutrientNumber;
    private final int mUnitResId;

    NutrientType(int nameResId, int nutrientNumber, int unitResId) {
        mNameResId = nameResId;
        mNutrientNumber = nutrientNumber;
        mUnitResId = unitResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getNutrientNumber() {
        return mNutrientNumber;
    }

    public int getUnitResId() {
        return mUnitResId;
    }

    /**
     * Nutrients are shown in the order they are declared: kcal, carbs, protein, fats.
     */
    public int getDisplayOrder() {
        // Reordering the constants changes the display order. For example, declaring FATS first
        // would give it order 0.
        return ordinal();
    }
}
