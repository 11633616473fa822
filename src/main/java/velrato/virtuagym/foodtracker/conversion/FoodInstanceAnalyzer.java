/*
 * Sums nutrient and kcal values over food instance items, split into eaten and planned amounts.
 * One method gives a total, and one groups consecutive items by eat time to mark which rows start
 * a header and what each group holds. A third adds up fats, protein, carbs and kcal for either the
 * eaten or the planned items. The class keeps no state, so one instance can serve any number of
 * calls.
 */
package velrato.virtuagym.foodtracker.conversion;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.model.EattimeOverviewNutrient;
import velrato.virtuagym.foodtracker.model.FoodPlanNutritions;
import velrato.virtuagym.foodtracker.model.InstanceListHeaderInfo;
import velrato.virtuagym.foodtracker.model.OverviewNutrient;
import velrato.virtuagym.foodtracker.structure.data.EatTime;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodInstanceAnalyzer {

    @Inject
    public FoodInstanceAnalyzer() {}

    /**
     * Adds each item's rounded kcal to the eaten or the planned side; nutrientType is only stored
     * in the result.
     */
    public OverviewNutrient analyzeTotalNutrient(List<FoodInstanceItem> foodInstances, NutrientType nutrientType){

        OverviewNutrient totalNutrient =  new OverviewNutrient(nutrientType, 0, 0);

        for(FoodInstanceItem instance : foodInstances){

            if(instance.isEaten()){
                totalNutrient.addEatenAmount(instance.getRoundedKcal());
            }else if(!instance.isEaten()){
                totalNutrient.addPlannedAmount(instance.getRoundedKcal());
            }
        }


        return totalNutrient;

    }

    /**
     * Expects items sorted by eat time ascending. The first item, and each item whose eat time is
     * greater than the current group's, starts a header; the previous group's eaten and planned
     * sums are closed at that point, and the last group is added after the loop. For example, eat
     * times 1, 1, 3 give headers on the first and third ids and two groups: time 1 with the first
     * two items and time 3 with the third. An item with a smaller eat time joins the current
     * group. An empty list still yields one group with eat time 0 and zero sums.
     */
    public InstanceListHeaderInfo analyzeListHeaderInfo(List<FoodInstanceItem> foodInstances, NutrientType nutrientType){
        long currentEatTime = 0;
        double totalNutrientAmount = 0;
        double totalNutrientAmountPlanned = 0;
        long eattime = 0;
        boolean isFirst = true;
        List<Long> foodInstancesWithHeader = new ArrayList<>();


        List<EattimeOverviewNutrient> eattimeKcalValues = new ArrayList<>();

        for(FoodInstanceItem instance : foodInstances){


            eattime = instance.getEattime();

            // The first row is always a header
            if(isFirst){
                currentEatTime = eattime;
                foodInstancesWithHeader.add(instance.getLocalFoodInstanceId());
                isFirst = false;
            }
            // Checking to see if we need to add a new header
            if(eattime>currentEatTime){

                // Skips an id that is already listed, such as a duplicate item id earlier in the
                // list.
                if(!foodInstancesWithHeader.contains(instance.getLocalFoodInstanceId())){

                    foodInstancesWithHeader.add(instance.getLocalFoodInstanceId());
                }
                // Closes the previous group under its own start time, before currentEatTime moves
                // on to this item's time.
                EattimeOverviewNutrient eattimeKcal = new EattimeOverviewNutrient(nutrientType, totalNutrientAmount, totalNutrientAmountPlanned, EatTime.of((int)(currentEatTime)));
                eattimeKcalValues.add(eattimeKcal);
                currentEatTime = eattime;
                totalNutrientAmount = 0;
                totalNutrientAmountPlanned = 0;

            }

            if(instance.isEaten()) {
                totalNutrientAmount += instance.getNutrientValue(nutrientType);
            }else if(!instance.isEaten()) {
                totalNutrientAmountPlanned += instance.getNutrientValue(nutrientType);
            }
        }

        // Closes the final group using the last item's eat time.
        EattimeOverviewNutrient eattimeKcal = new EattimeOverviewNutrient(nutrientType, totalNutrientAmount, totalNutrientAmountPlanned, EatTime.of((int)(eattime)));
        eattimeKcalValues.add(eattimeKcal);


        return new InstanceListHeaderInfo(foodInstancesWithHeader, eattimeKcalValues);
    }

    public FoodPlanNutritions getTotalNutritions(List<FoodInstanceItem> foodInstances, boolean getFromPlanned){
        FoodPlanNutritions foodPlanNutritions = new FoodPlanNutritions();
        if (foodInstances != null) {
            for (FoodInstanceItem foodInstance : foodInstances) {

                // With getFromPlanned false only eaten items count; with true only the not-eaten
                // ones count.
                if (foodInstance.isEaten() != getFromPlanned) { // xor

                    foodPlanNutritions.totalFat += foodInstance.getFats();
                    foodPlanNutritions.totalProtein += foodInstance.getProtein();
                    foodPlanNutritions.totalCarbs += foodInstance.getCarbs();
                    // Kcal is rounded per item before it is summed, so two items of 10.4 kcal give
                    // 20, while fats, protein and carbs are summed unrounded.
                    foodPlanNutritions.totalKcal += Math.round(foodInstance.getKcal());
                }
            }
        }
        return foodPlanNutritions;
    }
}
