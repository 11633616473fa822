/*
 * Mutable fat, protein, carb and kcal totals, each starting at zero.
 */
package velrato.virtuagym.foodtracker.model;

public class FoodPlanNutritions {

    public double totalFat = 0;
    public double totalProtein = 0;
    public double totalCarbs = 0;
    public double totalKcal = 0;
}
