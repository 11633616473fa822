/*
 * Extends OverviewNutrient with the EatTime the amounts belong to. It adds a single display amount
 * that prefers what was eaten.
 */
package velrato.virtuagym.foodtracker.model;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.structure.data.EatTime;

public class EattimeOverviewNutrient extends OverviewNutrient {

    private EatTime mEattime;

    public EatTime getEattime() {
        return mEattime;
    }

    public EattimeOverviewNutrient(NutrientType nutrientType, double eatenAmount, double plannedAmount, EatTime eattime) {
        super(nutrientType, eatenAmount, plannedAmount);
        mEattime = eattime;
    }

    /**
     * Falls back to the planned amount only when nothing was eaten. For example, eaten 0 and
     * planned 450 gives 450, while eaten 300 gives 300.
     */
    public double getEattimeAmount() {
        return getEatenAmount() == 0 ? getPlannedAmount() : getEatenAmount();
    }
}
