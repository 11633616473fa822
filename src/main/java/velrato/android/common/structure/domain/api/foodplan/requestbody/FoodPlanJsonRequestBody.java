/*
 * Serializes a FoodPlan into the JSON body of a food plan request. It writes the diet id,
 * preferred weight, calories and macros, daily need, date range, work and sleep settings, activity
 * and work types, and both timestamps under snake_case keys, with every date written as seconds.
 */
package velrato.android.common.structure.domain.api.foodplan.requestbody;

import velrato.android.common.structure.domain.api.JsonObject;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;

import org.json.JSONException;

public class FoodPlanJsonRequestBody extends JsonObject {

    public FoodPlanJsonRequestBody(FoodPlan plan) {
        // If any put throws JSONException, the stack trace is printed and construction still
        // finishes, keeping only the keys written before the failure.
        try {
            // The diet, weight, dates and timestamps must be non-null; a null one throws
            // NullPointerException, which this catch does not handle.
            put("diet_id", plan.getDiet().getId());
            put("pref_weight", plan.getPrefWeight().getValue());
            put("calories", plan.getCalories());
            put("protein", plan.getProtein());
            put("fats", plan.getFats());
            put("carbs", plan.getCarbs());
            put("daily_need", plan.getDailyNeed());
            put("start_date", plan.getStartDate().getSeconds());
            put("end_date", plan.getEndDate().getSeconds());
            put("workhours", plan.getWorkHours());
            put("workdays", plan.getWorkDays());
            put("sleeptime", plan.getSleepTime());
            put("active_type", plan.getActiveType());
            put("work_type", plan.getWorkType());
            put("timestamp_created", plan.getTimestampCreated().getSeconds());
            put("timestamp_edit", plan.getTimestampEdit().getSeconds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
