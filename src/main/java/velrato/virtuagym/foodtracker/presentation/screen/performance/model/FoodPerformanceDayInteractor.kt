/*
 * Builds one day's nutrition performance by setting the carbs, protein, fats and kcal of eaten
 * food against that day's food plan. getPerformanceDayItem loads the day's food instances on the
 * IO dispatcher, keeps only the eaten ones and passes them to mapToDayItem. mapToDayItem totals
 * the nutrients and looks up the user's plan for that day. When the user's details call for it,
 * the day's activities are applied to the plan before its targets are read. All collaborators are
 * injected into fields, so injection must finish before any call.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.virtuagym.foodtracker.domain.util.conversion.ActivityInstanceCalculator
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceItem
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FoodPerformanceDayInteractor @Inject constructor() {

    @Inject
    lateinit var foodPlanRepository: FoodPlanRepository

    @Inject
    lateinit var foodInstanceCalculator: FoodInstanceCalculator

    @Inject
    lateinit var foodInstanceListItemRepository: FoodInstanceListItemRepository

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var activityRepository: ActivityRepository

    /**
     * Changes the given plan in place: the calculated activity kcal is stored on it, and nothing
     * is returned.
     */
    private fun addActivityInstances(foodPlan: FoodPlan, activities: List<Activity>)
    {
        val calculator = ActivityInstanceCalculator(activities)
        // The kcal burnt beyond the plan's activity level depends on the day's activities and the
        // user's current weight.
        val activityKcal = calculator.calculateKcal(foodPlan.activityKcalSetting, userDetails.currentWeight.value)

        foodPlan.setActivityKcal(activityKcal)
    }

    private suspend fun mapToDayItem(foodItems: List<FoodInstanceItem>, day: Timestamp): FoodPerformanceDayItem {
        val dailyCalories = foodInstanceCalculator.calculateDailyCalories(foodItems, day.toDate())
        val macroNutrients = foodInstanceCalculator.calculateMacroNutrients(foodItems, day.toDate())
        val currentUserId = userDetails.userId

        // With no plan for the day, the totals already worked out are dropped, and the item has
        // the same empty defaults as a day with nothing eaten.
        val foodPlan = foodPlanRepository.findByDay(day, currentUserId)
            ?: return FoodPerformanceDayItem(day)

        // This has to run before the result is built, because the plan's values are read below
        // after setActivityKcal has updated the plan.
        if (userDetails.shouldAddActivityCalories()) {
            val activities = activityRepository.findByDayAndUserId(day, currentUserId.toLong())
            addActivityInstances(foodPlan, activities)
        }

        // Each entry pairs the eaten amount with the plan's target for the same nutrient. Kcal
        // comes from the daily calorie total rather than the macro totals.
        return FoodPerformanceDayItem(
            day = day,
            macroValues = mapOf(
                MacroNutrient.CARBS to MacroDayValues(
                    MacroNutrient.CARBS,
                    macroNutrients.carbs,
                    foodPlan.carbs
                ),
                MacroNutrient.PROTEIN to MacroDayValues(
                    MacroNutrient.PROTEIN,
                    macroNutrients.protein,
                    foodPlan.protein
                ),
                MacroNutrient.FATS to MacroDayValues(
                    MacroNutrient.FATS,
                    macroNutrients.fats,
                    foodPlan.fats
                ),
                MacroNutrient.KCAL to MacroDayValues(
                    MacroNutrient.KCAL,
                    dailyCalories.kcal,
                    foodPlan.calories
                ),
            )
        )
    }

    /**
     * Runs on the dispatcher from Dispatchers.IO; returns an empty item rather than null, both
     * when nothing was eaten and when the day has no food plan.
     */
    suspend fun getPerformanceDayItem(day: Timestamp): FoodPerformanceDayItem = withContext(Dispatchers.IO) {
        // Uneaten instances are filtered out, so a day that holds only planned food counts as
        // empty.
        val foodItems = foodInstanceListItemRepository.findForDay(day).filter { it.isEaten }

        if (foodItems.isNotEmpty()) {
            mapToDayItem(foodItems, day)
        } else {
            FoodPerformanceDayItem(day)
        }
    }

    /**
     * Passes the call straight to getPerformanceDayItem.
     */
    suspend fun retrieveDayItem(day: Timestamp): FoodPerformanceDayItem = getPerformanceDayItem(day)

}
