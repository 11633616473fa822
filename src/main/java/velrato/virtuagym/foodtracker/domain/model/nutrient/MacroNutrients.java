/*
 * An immutable value holding the totals that FoodInstanceCalculator builds. All four fields are
 * set once in the constructor and are only read back through the getters.
 */
package velrato.virtuagym.foodtracker.domain.model.nutrient;

/**
 * The kcal and the grams of protein, fats and carbs of a set of food entries.
 */
public class MacroNutrients {

    private final double mKcal;
    private final double mProtein;
    private final double mFats;
    private final double mCarbs;

    public MacroNutrients(double kcal, double protein, double fats, double carbs) {
        mKcal = kcal;
        mProtein = protein;
        mFats = fats;
        mCarbs = carbs;
    }

    public double getKcal() {
        return mKcal;
    }

    public double getProtein() {
        return mProtein;
    }

    public double getFats() {
        return mFats;
    }

    public double getCarbs() {
        return mCarbs;
    }
}
