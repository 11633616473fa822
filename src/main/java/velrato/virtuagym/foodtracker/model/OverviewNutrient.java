/*
 * Holds the eaten and planned amounts of one nutrient type. The amounts can be replaced or added
 * to, and can be read raw or as whole-number strings for display.
 */
package velrato.virtuagym.foodtracker.model;

import velrato.android.common.structure.data.unit.NutrientType;

public class OverviewNutrient {

    private final NutrientType mNutrientType;
    private double mEatenAmount = 0;
    private double mPlannedAmount = 0;

    public OverviewNutrient(NutrientType nutrientType, double eatenKcal, double plannedKcal) {
        mNutrientType = nutrientType;
        mEatenAmount = eatenKcal;
        mPlannedAmount = plannedKcal;
    }

    public NutrientType getNutrientType() {
        return mNutrientType;
    }

    public String getRoundedEatenAmount() {
        return round(mEatenAmount);
    }

    public String getRoundedPlannedAmount() {
        return round(mPlannedAmount);
    }

    /**
     * "%.0f" rounds half up and uses the default locale. For example, 12.5 gives "13" and 12.4
     * gives "12".
     */
    private String round(double amount) {
        return String.format("%.0f", amount);
    }

    public double getEatenAmount() {
        return mEatenAmount;
    }

    public void setEatenAmount(double eatenAmount) {
        this.mEatenAmount = eatenAmount;
    }

    /**
     * Accumulates, unlike setEatenAmount, so callers can sum several entries into one overview.
     */
    public void addEatenAmount(double eatenAmount) {
        this.mEatenAmount += eatenAmount;
    }

    public double getPlannedAmount() {
        return mPlannedAmount;
    }

    public void setPlannedAmount(double plannedAmount) {
        mPlannedAmount = plannedAmount;
    }

    /**
     * Accumulates onto the planned total, unlike setPlannedAmount, which replaces it.
     */
    public void addPlannedAmount(double plannedKcal) {
        mPlannedAmount += plannedKcal;
    }
}
