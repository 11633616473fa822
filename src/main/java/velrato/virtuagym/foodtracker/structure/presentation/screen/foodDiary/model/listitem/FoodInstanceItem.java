/*
 * Holds one tracked food row for the list: its local and remote ids, display texts, eat time, kcal
 * and three macronutrient amounts, and eaten and selected flags. Every field except mSelected is
 * fixed at construction, and setSelected flips selection in place. getNutrientValue maps a
 * NutrientType onto one of the stored amounts.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem;

import velrato.android.common.structure.data.unit.NutrientType;

public class FoodInstanceItem implements IFoodInstanceListItem {

    private final long mLocalFoodInstanceId;
    private final String mFoodName;
    private final long mLocalFoodDefinitionId;
    private final String mRemoteFoodDefinitionId;
    private final String mPortionText;
    private final String mThumbUrl;
    private final int mEattime;
    private final double mKcal;
    private final double mCarbs;
    private final double mFats;
    private final double mProtein;
    private final boolean mEaten;
    /**
     * The only mutable field, so selection can change without rebuilding the item.
     */
    private boolean mSelected;

    /**
     * The parameter order differs from the field order: eaten comes fourth, before the name, and
     * portionName is stored as the portion text.
     */
    public FoodInstanceItem(
            long localFoodInstanceId,
            long localFoodDefinitionId,
            String remoteFoodDefinitionId,
            boolean eaten,
            String foodName,
            String portionName,
            String thumbUrl,
            int eattime,
            double kcal,
            double carbs,
            double fats,
            double protein,
            boolean selected) {
        mLocalFoodInstanceId = localFoodInstanceId;
        mLocalFoodDefinitionId = localFoodDefinitionId;
        mRemoteFoodDefinitionId = remoteFoodDefinitionId;
        mEaten = eaten;
        mFoodName = foodName;
        mPortionText = portionName;
        mThumbUrl = thumbUrl;
        mEattime = eattime;
        mKcal = kcal;
        mCarbs = carbs;
        mFats = fats;
        mProtein = protein;
        mSelected = selected;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public long getLocalFoodInstanceId() {
        return mLocalFoodInstanceId;
    }

    public double getProtein() {
        return mProtein;
    }

    public String getFoodName() {
        return mFoodName;
    }

    public long getLocalFoodDefinitionId() {
        return mLocalFoodDefinitionId;
    }

    public String getRemoteFoodDefinitionId() {
        return mRemoteFoodDefinitionId;
    }

    public String getPortionText() {
        return mPortionText;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public int getEattime() {
        return mEattime;
    }

    public double getKcal() {
        return mKcal;
    }

    /**
     * Math.round rounds half up, so 99.5 gives 100 and 99.4 gives 99.
     */
    public long getRoundedKcal() {
        return Math.round(mKcal);
    }

    public double getCarbs() {
        return mCarbs;
    }

    public double getFats() {
        return mFats;
    }

    public boolean isEaten() {
        return mEaten;
    }

    /**
     * CARBS, FATS and PROTEIN return the raw doubles. Any other type falls to default and returns
     * the kcal rounded, so 212.6 gives 213.0. A null type throws NullPointerException at the
     * switch.
     */
    public double getNutrientValue(NutrientType nutrientType) {
        switch (nutrientType) {
            case CARBS:
                return getCarbs();
            case FATS:
                return getFats();
            case PROTEIN:
                return getProtein();
            default:
                return Math.round(getKcal());
        }
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.FOOD_INSTANCE;
    }
}
