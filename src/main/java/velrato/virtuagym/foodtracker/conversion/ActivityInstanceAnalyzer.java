package velrato.virtuagym.foodtracker.conversion;

import velrato.android.common.structure.data.unit.Energy;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.List;

public class ActivityInstanceAnalyzer {
    private final List<Activity> mActivityInstances;


    public ActivityInstanceAnalyzer(List<Activity> activityInstances){
        mActivityInstances = activityInstances;
    }


    /**
     * Returns the total kcal burnt above what the food plan MET already accounts for, summed over
     * all activities. An empty list gives 0.
     */
    public double analyzeExtraKcalBurnt(double foodPlanMET, double weightInKg){
        // Sum of the kcal burnt per activity above the kcal expected from the food plan MET value
        double extraKcalBurned = 0.0;

        for (Activity instance : mActivityInstances) {

            Energy realKcal = instance.getKcal();
            Duration activityDuration = instance.getDuration();

            // Expected kcal = hours × MET × kg. For example, 0.5 h × 4 MET × 70 kg = 140 kcal; a
            // 200 kcal activity then adds 60.
            double expectedKcal = activityDuration.getInHours() * foodPlanMET * weightInKg;
            double extraKcal = realKcal.getValue() - expectedKcal;
            // The extra kcal should be at least 0
            extraKcalBurned += Math.max(extraKcal, 0);

        }



        return extraKcalBurned;
    }


}
